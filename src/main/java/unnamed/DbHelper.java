/*
 * Stores fake-call contacts in one SQLite table, each row holding a name, number, image path and
 * video path. addContact inserts a CallItem, getAllContacts reads every row back in insertion
 * order, and deleteCall removes rows by name and number. The database opens on the first
 * getReadableDatabase or getWritableDatabase call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The fake-call contacts table. KEY_NAME and KEY_NUMBER double as the screens' intent extras. */
public class DbHelper extends SQLiteOpenHelper {
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    private static final String TABLE = "contacts";

    public DbHelper(Context context) {
        // Version 1. Raising it triggers onUpgrade, which drops the table along with every stored
        // contact.
        super(context, "fakecall.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ordering by id keeps insertion order even after deletes.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_NAME
                + " TEXT, " + KEY_NUMBER + " TEXT, image TEXT, video TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void addContact(CallItem item) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, item.getName());
        values.put(KEY_NUMBER, item.getNumber());
        values.put("image", item.getImagePath());
        values.put("video", item.getVideoPath());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** In the order they were added. */
    public List<CallItem> getAllContacts() {
        List<CallItem> items = new ArrayList<>();
        // The projection fixes the column indexes read below: 0 is name, 1 number, 2 image and 3
        // video. try-with-resources closes the cursor even if a read throws.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{KEY_NAME, KEY_NUMBER, "image", "video"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) {
                items.add(new CallItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return items;
    }

    /** Removes the rows matching both the number and the name. */
    public void deleteCall(String number, String name) {
        // Every row with that exact name and number is removed, so two identical entries are both
        // deleted.
        getWritableDatabase().delete(TABLE, KEY_NUMBER + "=? AND " + KEY_NAME + "=?", new String[]{number, name});
    }
}

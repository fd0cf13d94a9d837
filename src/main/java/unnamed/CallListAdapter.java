/*
 * Adapts a list of CallItem to ListView rows. It reuses a recycled row when given one and fills
 * its name, number and photo from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrira.tworandomvideocall.R;

import java.util.List;

/** ListView rows of the fake-call lists: the contact's photo, name and number. */
public class CallListAdapter extends BaseAdapter {
    private final Context context;
    private final List<CallItem> items;

    public CallListAdapter(Context context, List<CallItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Reads the stored list itself, so changes to that list appear only after
        // notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // attachToRoot is false because the ListView adds the row itself; parent is still
            // passed so the row's layout params apply.
            row = LayoutInflater.from(context).inflate(R.layout.call_list_item, parent, false);
        }
        CallItem item = items.get(position);
        ((TextView) row.findViewById(R.id.rowName)).setText(item.getName());
        ((TextView) row.findViewById(R.id.rowNumber)).setText(item.getNumber());
        // Glide loads the photo off the main thread and replaces any earlier request for the same
        // ImageView, so a recycled row does not end up with the previous contact's photo.
        Glide.with(context).load(item.getImagePath()).into((ImageView) row.findViewById(R.id.rowPhoto));
        return row;
    }
}

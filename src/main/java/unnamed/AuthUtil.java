package unnamed;

import android.content.Context;

/**
 * Stores the splash's key texts under the names it gives. The texts are kept as given: nothing is
 * decoded.
 */
public class AuthUtil {
    private static void store(Context context, String name, String key) {
        context.getSharedPreferences("auth", Context.MODE_PRIVATE).edit().putString(name, key).apply();
    }

    public static void storeOne(String key, String name, String packageName, Context context, int first, int second) {
        store(context, name, key);
    }

    public static void storeTwo(String key, String name, String packageName, Context context, int first, int second) {
        store(context, name, key);
    }

    public static void storeThree(String key, String name, Context context, int first, int second) {
        store(context, name, key);
    }

    public static void storeFour(String key, String name, String value, Context context) {
        store(context, name, key);
    }
}

package unnamed;

import android.content.Context;

/** Keeps the application context for code that has no context of its own. */
public class ContextHelper {
    public static Context appContext;

    public static Context attach(Context context) {
        appContext = context.getApplicationContext();
        return appContext;
    }
}

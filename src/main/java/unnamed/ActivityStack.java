package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.List;

/** The promoted-app lists the splash loads from the ad server, shared by the grid screens. */
public class ActivityStack {
    /** Null until the splash makes it. */
    public static List<AllHotlink> allHotlinks;
    public static List<AllHotlink> crossPlatformData = new ArrayList<>();
    public static List<AllHotlink> accountwiseApps = new ArrayList<>();
    /** All hotlinks followed by the cross-platform ones. */
    public static List<AllHotlink> allApps = new ArrayList<>();

    /** Opens the store page of the given package. */
    public static void openApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}

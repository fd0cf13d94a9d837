package unnamed;

import android.graphics.Rect;

/**
 * The new bounds of a viewport.
 */
public final class ViewportChange {

    public final Rect bounds;

    public ViewportChange(Rect bounds) {
        this.bounds = bounds;
    }
}

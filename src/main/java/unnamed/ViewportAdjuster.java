package unnamed;

import android.graphics.Rect;

/**
 * Moves the host to the top-left corner of each new viewport.
 */
public final class ViewportAdjuster implements ViewportListener {

    public final ScrollHost scrollHost;

    public ViewportAdjuster(ScrollHost scrollHost) {
        this.scrollHost = scrollHost;
    }

    @Override
    public final void onViewportChanged(ViewportChange data) {
        PositionController controller = scrollHost.getPositionController();
        Rect bounds = data.bounds;
        // Only the top-left corner of bounds is used, so a change in width or height alone does
        // not move the host.
        controller.moveTo(bounds.left, bounds.top, false);
    }
}

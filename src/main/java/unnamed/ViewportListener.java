package unnamed;

/**
 * Listener for viewport changes.
 */
public interface ViewportListener {

    /**
     * data carries the new bounds; ViewportAdjuster moves its host to their top-left corner.
     */
    void onViewportChanged(ViewportChange data);
}

package unnamed;

/**
 * A scrollable view whose position a ViewportAdjuster moves.
 */
public interface ScrollHost {
    PositionController getPositionController();
}

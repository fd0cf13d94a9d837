package unnamed;

/**
 * Moves its host's content so that (x, y) is at the top-left, animated or at once.
 */
public interface PositionController {
    void moveTo(int x, int y, boolean animate);
}

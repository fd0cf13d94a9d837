/*
 * Checks that a viewport change makes ViewportAdjuster move the host, through the
 * PositionController its supplier returns, to the rect's left and top without animation;
 * Robolectric supplies a working android.graphics.Rect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewportAdjusterTest {

    @Test
    public void viewportChangeMovesTheHostToTheTopLeftUnanimated() {
        List<String> moves = new ArrayList<>();
        // Records each move as "x,y,animate" so one string comparison checks all three arguments:
        // left 10 and top 20 must give "10,20,false".
        PositionController controller = (x, y, animate) -> moves.add(x + "," + y + "," + animate);
        ViewportAdjuster adjuster = new ViewportAdjuster(() -> controller);
        adjuster.onViewportChanged(new ViewportChange(new Rect(10, 20, 300, 400)));
        assertEquals(List.of("10,20,false"), moves);
    }
}

/*
 * Checks that each emitValue call hands the value given to ValueSource.of to every subscriber
 * once, and that a null value is delivered like any other.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValueSourceTest {

    @Test
    public void emitValueDeliversTheValueToEverySubscriber() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        ValueSource<String> source = ValueSource.of("v");
        source.subscribe(first::add);
        source.subscribe(second::add);
        // Two emits with two subscribers must leave each list with two entries, so every
        // subscriber sees every emit.
        source.emitValue();
        source.emitValue();
        assertEquals(asList("v", "v"), first);
        assertEquals(asList("v", "v"), second);

        List<String> got = new ArrayList<>();
        // A null value is still passed on, so the list ends with one null entry.
        ValueSource<String> empty = ValueSource.of(null);
        empty.subscribe(got::add);
        empty.emitValue();
        assertEquals(asList((String) null), got);
    }
}

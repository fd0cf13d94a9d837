package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The process-wide values of the AdFlags; a flag never set reads as its default.
 */
public final class FlagRegistry {

    private static final FlagRegistry INSTANCE = new FlagRegistry();

    private final Map<AdFlags, Boolean> values = new EnumMap<>(AdFlags.class);

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Boolean getValue(AdFlags flag) {
        Boolean value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public synchronized void setValue(AdFlags flag, boolean value) {
        values.put(flag, value);
    }
}

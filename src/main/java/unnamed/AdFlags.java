package unnamed;

/**
 * Boolean switches read through FlagRegistry, each with the value it has until it is set.
 */
public enum AdFlags {
    RESPONSE_INFO_ENABLED(true);

    public final boolean defaultValue;

    AdFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}

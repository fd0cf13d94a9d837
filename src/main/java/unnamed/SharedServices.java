package unnamed;

/**
 * Holds the shared service; null until the app sets it.
 */
public final class SharedServices {
    public static SharedService instance;
}

package unnamed;

/**
 * Hands out an instance of T.
 */
public interface ObjectProvider<T> {
    T get();
}

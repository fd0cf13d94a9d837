package unnamed;

/**
 * A provider that builds what it hands out.
 */
public interface ObjectFactory<T> extends ObjectProvider<T> {
}

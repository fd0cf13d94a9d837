package unnamed;

/**
 * Holds a fixed value and delivers it when {@link #emitValue()} is called.
 *
 * @param <T> The type of the value.
 */
public final class ValueSource<T> extends BaseValueSource<T> {

    public final T value;

    public ValueSource(T value) {
        this.value = value;
    }

    /**
     * Creates a {@link ValueSource} holding the given value.
     *
     * @param value The value to hold.
     * @param <T> The type of the value.
     * @return a new {@code ValueSource}.
     */
    public static <T> ValueSource<T> of(T value) {
        return new ValueSource<>(value);
    }

    /**
     * Delivers the same value on every call; null is allowed, since the constructor does not check
     * it.
     */
    public final void emitValue() {
        deliver(value);
    }
}

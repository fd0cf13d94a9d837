package unnamed;

/**
 * A trigger reported to a TimerCallback.
 */
public interface TimerEvent {
}

package unnamed;

/**
 * Receives timer triggers, elapsed times and samples.
 */
public interface TimerCallback {

    /**
     * The boolean result goes back to whoever reports the trigger.
     */
    boolean onTrigger(TimerEvent trigger, long timestamp);

    void onElapsed(long elapsed);

    void onSample(int index, long expectedResults);
}

package unnamed;

/**
 * The source of the per-stream statistics VideoGridContainer shows; the video engine side
 * implements it.
 */
public interface StatsManager {

    void registerStream(int uid, boolean local);

    void unregisterStream(int uid);

    /**
     * While false, the grid stops refreshing its statistics.
     */
    boolean isActive();

    /**
     * Null while no statistics are known for uid.
     */
    StreamStatistics getStatistics(int uid);
}

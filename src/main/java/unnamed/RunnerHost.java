package unnamed;

/**
 * The owner an AsyncRunner is made for (AsyncRunner does not keep it).
 */
public interface RunnerHost {
}

package unnamed;

/**
 * Runs a task given by its URL.
 */
public interface TaskExecutor {
    void execute(String url);
}

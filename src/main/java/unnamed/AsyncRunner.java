/*
 * Runs each execute call on a new AsyncRunnerThread, started at once with this runner and the URL.
 */
package unnamed;

public final class AsyncRunner implements TaskExecutor {
    public AsyncRunner(RunnerHost host) {
    }

    @Override
    public final void execute(String url) {
        new AsyncRunnerThread(this, url).start();
    }
}

/* Stand-in for the ads SDK's listening executor decorator: keeps the executor it wraps. */
package app.ads.grid;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements ListeningExecutor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }
}

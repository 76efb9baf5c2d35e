/* Stand-in for the ads SDK's executors: BACKGROUND runs on the common pool. */
package app.ads.grid;

import java.util.concurrent.ForkJoinPool;

public final class AdExecutors {
    public static ListeningExecutor BACKGROUND = new ExecutorWrapper(ForkJoinPool.commonPool());
}

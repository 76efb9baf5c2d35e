/* Stand-in for Play Tasks' executors: DIRECT runs on the calling thread. */
package tasks;

import java.util.concurrent.Executor;

public final class ResultExecutors {
    public static final Executor DIRECT = Runnable::run;
}

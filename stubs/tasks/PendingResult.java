/* Stand-in for Play Tasks' task: records its value, error or cancel and tells its listeners once done. */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class PendingResult {
    public Object value;
    public Exception error;
    public boolean canceled;
    private boolean done;
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * A second setter call silently overwrites the outcome, where Play Tasks throws on completing
     * a finished task.
     */
    public void setValue(Object value) {
        this.value = value;
        finish();
    }

    public void setError(Exception error) {
        this.error = error;
        finish();
    }

    public void setCanceled() {
        canceled = true;
        finish();
    }

    /**
     * Before any setter runs this returns null, where Play Tasks' getResult throws
     * IllegalStateException.
     */
    public Object getValue() {
        if (canceled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new WrappedExecutionException(error);
        }
        return value;
    }

    public void addSuccessListener(Executor executor, ChainedCompletion listener) {
        listen(executor, () -> {
            if (error == null && !canceled) {
                listener.onSuccess(value);
            }
        });
    }

    public void addFailureListener(Executor executor, ChainedCompletion listener) {
        listen(executor, () -> {
            if (error != null) {
                listener.onFailure(error);
            }
        });
    }

    public void addCancelListener(Executor executor, ChainedCompletion listener) {
        listen(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }

    private synchronized void listen(Executor executor, Runnable call) {
        Runnable run = () -> executor.execute(call);
        if (done) {
            run.run();
        } else {
            waiting.add(run);
        }
    }

    private synchronized void finish() {
        done = true;
        for (Runnable run : waiting) {
            run.run();
        }
        waiting.clear();
    }
}

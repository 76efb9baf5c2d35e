/* Stand-in for Play Tasks' continuation completion: its step, and the chained result it completes. */
package tasks;

public class ChainedCompletion {
    public final Object step;
    public final PendingResult result = new PendingResult();
    public int variant;

    public ChainedCompletion(Object step) {
        this.step = step;
    }

    public void onSuccess(Object value) {
        result.setValue(value);
    }

    public void onFailure(Exception error) {
        result.setError(error);
    }

    public void onCanceled() {
        result.setCanceled();
    }
}

/* Stand-in for Play measurement's scheduled task: the time it is due and the work it runs. */
package measurement;

public class AsyncTaskHolder {
    public long scheduledAt;
    private final Runnable work;

    public AsyncTaskHolder(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}

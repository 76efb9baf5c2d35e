/* Stand-in for Play measurement's worker task: keeps the handler it is scheduled on. */
package measurement;

import android.os.Handler;

public class ServiceTask {
    private final Handler scheduler;

    public ServiceTask(Handler scheduler) {
        this.scheduler = scheduler;
    }

    public void verify() {
        if (!scheduler.getLooper().getThread().isAlive()) {
            throw new IllegalStateException("Scheduler thread not running");
        }
    }

    public Handler getScheduler() {
        return scheduler;
    }
}

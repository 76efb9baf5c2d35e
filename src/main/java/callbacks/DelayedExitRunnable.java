package callbacks;

import com.quarenor.imagevideostatussaver.activity.MainActivity;

/**
 * Clears the first back press once the two-second window for a second press has passed.
 */
public final class DelayedExitRunnable implements Runnable {
    public final MainActivity activity;

    public DelayedExitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // After this, the next back press counts as a first one again.
        activity.setBackPressedOnce(false);
    }
}

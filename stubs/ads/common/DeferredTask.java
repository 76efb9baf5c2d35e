/* Stand-in for the ads SDK's deferred task: keeps its owner and target, and runs the target when it is a Runnable. */
package ads.common;

public class DeferredTask implements Runnable {
    public final Object owner;
    public final Object target;

    public DeferredTask(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}

/* Stand-in for Play measurement's service: readiness, the records it processed and its last disconnect. */
package measurement;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

import ads.common.TaskRunner;

public class MeasurementService {
    public boolean ready;
    public final List<MeasurementRecord> processed = new ArrayList<>();
    public ComponentName disconnected;

    public static void onServiceDisconnected(MeasurementService service, ComponentName name) {
        service.disconnected = name;
    }

    public void ensureReady() {
        ready = true;
    }

    public void checkThread() {
    }

    public void checkInitialized() {
        if (!ready) {
            throw new IllegalStateException("Measurement service not ready");
        }
    }

    public MeasurementRecord buildRecord(boolean full) {
        return new MeasurementRecord();
    }

    /**
     * Runs the task at once on the calling thread, where the real service queues it for its worker
     * thread.
     */
    public void enqueue(TaskRunner task) {
        task.run();
    }

    public void process(MeasurementRecord record) {
        processed.add(record);
    }
}

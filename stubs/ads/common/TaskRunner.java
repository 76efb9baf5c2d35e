/* Stand-in for Play measurement's record task: hands its record to the callback. */
package ads.common;

import measurement.MeasurementRecord;
import measurement.MeasurementService;
import measurement.api.MeasurementCallback;

public class TaskRunner implements Runnable {
    public final MeasurementRecord record;
    public final MeasurementCallback callback;

    public TaskRunner(MeasurementService service, MeasurementRecord record, MeasurementCallback callback) {
        this.record = record;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.receive(record);
    }
}

/* Stand-in for Play measurement's loader: keeps the measurement service it schedules on. */
package measurement;

public class MeasurementLoader {
    public final MeasurementService scheduler;

    public MeasurementLoader(MeasurementService scheduler) {
        this.scheduler = scheduler;
    }

    public MeasurementService getMeasurementService() {
        return scheduler;
    }
}

/* Stand-in for Play measurement's result receiver. */
package measurement.api;

import measurement.MeasurementRecord;

public interface MeasurementCallback {
    void receive(MeasurementRecord record);
}

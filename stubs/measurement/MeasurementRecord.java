/* Stand-in for Play measurement's app metadata record. */
package measurement;

public class MeasurementRecord {
}

/* Stand-in for Play measurement's service connection: keeps the service. */
package measurement;

public class ServiceConnectionHolder {
    public final MeasurementService service;

    public ServiceConnectionHolder(MeasurementService service) {
        this.service = service;
    }
}

package callback;

/**
 * Told on the main thread when a status scan has filled its shared list.
 */
public interface ScanCallback {
    /**
     * Takes no data; the receiver reads the shared list itself.
     */
    void onStatusLoaded();
}

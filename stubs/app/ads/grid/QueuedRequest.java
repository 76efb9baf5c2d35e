/* Stand-in for the ads SDK's queued network request. */
package app.ads.grid;

public class QueuedRequest {
}

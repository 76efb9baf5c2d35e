/* Stand-in for the ads SDK's listening executor service. */
package app.ads.grid;

public interface ListeningExecutor {
}

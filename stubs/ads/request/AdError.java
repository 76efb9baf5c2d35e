/* Stand-in for the ads SDK's internal ad load error. */
package ads.request;

public class AdError {
}

/* Stand-in for the ads SDK's error-to-parcel mapper: the stand-in error is its own parcel. */
package ads.errors;

import ads.request.AdError;

public final class ErrorMapper {
    public static AdError toParcel(AdError error) {
        return error;
    }
}

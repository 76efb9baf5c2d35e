/* Stand-in for the ads SDK's flag registry: the flags the app's code reads, with their stand-in values. */
package app.ads.grid;

import android.content.Context;

public final class AdConfigKeys {
    public static final AdConfigKey<Boolean> initializationCheckKey = new AdConfigKey<>(false);
    public static final AdConfigKey<String> VIDEO_CONTENT_DESCRIPTION = new AdConfigKey<>("Video");
    public static final AdConfigKey<Boolean> ENABLE_SECONDARY_OVERLAY = new AdConfigKey<>(true);
    public static final AdConfigKey<Boolean> USE_CUSTOM_SCALE_TYPE = new AdConfigKey<>(true);
    public static final AdConfigKey<String> CONTENT_TAG_ID_NAME = new AdConfigKey<>("content_tag");
    public static final AdConfigKey<Boolean> REPORT_MEDIA_METADATA = new AdConfigKey<>(true);

    public static void initialize(Context context) {
    }
}

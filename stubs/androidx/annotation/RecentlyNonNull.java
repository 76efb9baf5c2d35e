/* Stand-in for the platform SDK's androidx.annotation.RecentlyNonNull (in android.jar, not in Robolectric's android-all). */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}

/* Ads stand-in for the Mobile Ads SDK's AdRequest.Builder state (obfuscated r6.in; d = test device ids). */
package r6;

import java.util.HashSet;
import java.util.Set;

public class in {
    public final Set<String> d = new HashSet<>();
}

/* Ads stand-in for the Mobile Ads SDK's AdError (obfuscated name r5.a_2); no ad services. */
package r5;

public class a_2 {
}

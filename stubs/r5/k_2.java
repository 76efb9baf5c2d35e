/* Ads stand-in for the Mobile Ads SDK's LoadAdError (obfuscated name r5.k_2); no ad services. */
package r5;

public class k_2 extends a_2 {
}

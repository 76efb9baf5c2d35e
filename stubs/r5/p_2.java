/* Ads stand-in for the Mobile Ads SDK's VideoOptions and VideoOptions.Builder (obfuscated r5.p_2); no ad services. */
package r5;

public class p_2 {
    public p_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}

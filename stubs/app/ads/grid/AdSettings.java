/* Stand-in for the ads SDK's settings singleton: its flag store reads each flag's value. */
package app.ads.grid;

public class AdSettings {
    public static AdSettings instance = new AdSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public <T> T get(AdConfigKey<T> key) {
            return key.value;
        }
    }
}

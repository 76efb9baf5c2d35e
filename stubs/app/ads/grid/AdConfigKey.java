/* Stand-in for the ads SDK's config flag: keeps the flag's current value. */
package app.ads.grid;

public class AdConfigKey<T> {
    public T value;

    public AdConfigKey(T value) {
        this.value = value;
    }
}

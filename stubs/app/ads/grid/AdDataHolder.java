/* Stand-in for the ads SDK's player data holder: keeps the writer counters go to. */
package app.ads.grid;

public class AdDataHolder {
    public final AdDataWriter writer;

    public AdDataHolder(AdDataWriter writer) {
        this.writer = writer;
    }
}

/* Stand-in for the ads SDK's pair of counts (content fetch result). */
package ads.collection;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

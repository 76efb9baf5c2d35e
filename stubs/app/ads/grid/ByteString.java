/* Stand-in for the ads SDK's immutable byte string: keeps the bytes. */
package app.ads.grid;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}

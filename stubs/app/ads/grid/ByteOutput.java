/* Stand-in for the ads SDK's byte string output stream. */
package app.ads.grid;

import java.io.ByteArrayOutputStream;

public class ByteOutput extends ByteArrayOutputStream {
    public ByteOutput(int size) {
        super(size);
    }

    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }
}

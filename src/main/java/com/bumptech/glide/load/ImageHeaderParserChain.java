/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type and returns the
 * first definite answer, with -1 or UNKNOWN when none answers or the list is empty. Both methods
 * mark the stream once and rewind it after every parser, so each parser reads from the same
 * starting point.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserChain {
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers need mark/reset; when wrapped, the rewinds apply to the wrapper, not the
        // caller's stream.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // allow up to 5 MB to be read before rewinding
        inputStream.mark(5242880);
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int result = imageHeaderParser.getOrientation(inputStream, byteArrayPool);
                if (result != -1) {
                    return result;
                }
                i++;
            } finally {
                // Runs on return and on exception too, so the stream is rewound even after a
                // match; it may throw IOException if a parser read past the 5242880-byte mark
                // limit. Example: first parser returns -1, second returns 6, so the second reads
                // from the start and 6 is returned.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // allow up to 5 MB to be read before rewinding
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Same rewind as in getOrientation, so a parser answering UNKNOWN leaves the next
                // one at the marked start.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

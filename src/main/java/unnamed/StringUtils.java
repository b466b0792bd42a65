/*
 * Small text and stream helpers. One encodes to UTF-8 and returns null instead of throwing, one
 * joins a collection with commas, and one reads a single line byte by byte from an InputStream.
 * The helpers share no state; the SecureRandom field is a static instance created when the class
 * loads.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class StringUtils {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static byte[] getUtf8Bytes(String text) {
        // Null text yields null rather than an exception, so callers must handle null from both
        // exits.
        if (text == null) {
            return null;
        }
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Example: elements 1, 2, 3 give "1, 2, 3"; an empty collection gives ""; a null element
     * throws NullPointerException at toString.
     */
    public static String joinWithComma(AbstractCollection abstractCollection) {
        StringBuilder sb = new StringBuilder();
        Iterator it = abstractCollection.iterator();
        // Skips the separator before the first element, so no leading comma appears.
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(next.toString());
        }
        return sb.toString();
    }

    // Reads one line ending in \n or \r\n; returns null at end of stream when nothing was read.
    public static String readLine(InputStream inputStream) throws IOException {
        // Bytes are buffered and decoded together as UTF-8, so a multi-byte character is never
        // split across reads.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read();
            if (read == -1) {
                // A last line with no terminator is still returned; only an empty buffer gives
                // null. For example, a stream holding just "\n" yields "" and then null.
                if (byteArrayOutputStream.size() == 0) {
                    return null;
                }
                return byteArrayOutputStream.toString("UTF-8");
            } else if (read == 10) {
                return byteArrayOutputStream.toString("UTF-8");
            } else {
                // A lone \r counts as data. After a \r the next byte decides: \n ends the line,
                // end of stream keeps the \r, and anything else keeps both bytes, so "a\rb\n"
                // returns "a\rb".
                if (read != 13) {
                    byteArrayOutputStream.write(read);
                } else {
                    int next = inputStream.read();
                    if (next == -1) {
                        byteArrayOutputStream.write(read);
                        return byteArrayOutputStream.toString("UTF-8");
                    } else if (next == 10) {
                        return byteArrayOutputStream.toString("UTF-8");
                    } else {
                        byteArrayOutputStream.write(read);
                        byteArrayOutputStream.write(next);
                    }
                }
            }
        }
    }
}

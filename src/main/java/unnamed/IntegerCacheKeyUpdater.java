/*
 * Adds an Integer option to a cache-key digest: first the key bytes, then the value as four
 * big-endian bytes; a null value adds nothing at all.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerCacheKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public final void update(final byte[] array, final Object o, final MessageDigest messageDigest) {
        final Integer n = (Integer)o;
        if (n != null) {
            messageDigest.update(array);
            synchronized (this.buffer) {
                ((Buffer) this.buffer).position(0);
                messageDigest.update(this.buffer.putInt((int)n).array());
            }
        }
    }
}

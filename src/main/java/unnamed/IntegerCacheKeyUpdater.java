/*
 * Adds an Integer option to a cache-key digest: first the key bytes, then the value as four
 * big-endian bytes; a null value adds nothing at all.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerCacheKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public final void update(final byte[] keyBytes, final Object value, final MessageDigest messageDigest) {
        final Integer number = (Integer) value;
        if (number != null) {
            messageDigest.update(keyBytes);
            synchronized (this.buffer) {
                this.buffer.position(0);
                messageDigest.update(this.buffer.putInt(number).array());
            }
        }
    }
}

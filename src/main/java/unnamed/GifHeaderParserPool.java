/*
 * Keeps released GifHeaderParser instances in a queue. release clears the parser before queuing it
 * and is synchronized against concurrent releases.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public final class GifHeaderParserPool {
    public final Queue pool = Util.createQueue(0);

    public final synchronized void release(GifHeaderParser gifHeaderParser) {
        gifHeaderParser.clear();
        this.pool.offer(gifHeaderParser);
    }
}

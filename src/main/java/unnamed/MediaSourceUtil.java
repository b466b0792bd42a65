/*
 * Static helpers around a media3 MediaSource. One prepares the source; the other two return fixed
 * answers without reading the source.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class MediaSourceUtil {

    public static void prepareSource(MediaSource mediaSource, MediaSource.MediaSourceCaller caller, TransferListener mediaTransferListener) {
        // Passes the caller and listener through unchanged, with PlayerId.UNSET as the player id.
        mediaSource.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
    }

    public static Timeline getInitialTimeline(MediaSource mediaSource) {
        // Always returns null, whatever source is passed.
        return null;
    }

    public static boolean isSingleWindow(MediaSource mediaSource) {
        // Always true, for any source.
        return true;
    }
}

/*
 * Static helper that returns the playback error reported by an ExoPlayer through getPlayerError.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerErrorHelper {
    public static PlaybackException getPlayerError(ExoPlayer exoPlayer) {
        return exoPlayer.getPlayerError();
    }
}

/*
 * Abstract holder of a DRM preparation hook whose body does nothing with the drm, bytes or player
 * id.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

public abstract class DrmHelper {
    public static void prepareDrm(ExoMediaDrm exoMediaDrm, byte[] sessionId, PlayerId playerId) {
    }
}

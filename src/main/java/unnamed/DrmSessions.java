/*
 * Swaps one DRM session reference for another, acquiring the new session before the old one is
 * released.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession;

public abstract class DrmSessions {
    public static void replaceSession(
            DrmSession oldSession, DrmSession newSession) {
        if (oldSession == newSession) {
            // Nothing to do.
            return;
        }
        // Acquire always runs before release, and a null on either side skips that step, so going
        // from null to a session only acquires.
        if (newSession != null) {
            newSession.acquire(/* eventDispatcher= */ null);
        }
        if (oldSession != null) {
            oldSession.release(/* eventDispatcher= */ null);
        }
    }

    public static boolean isSessionActive(DrmSession drmSession) {
        return false;
    }
}

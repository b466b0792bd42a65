/*
 * Adapts the platform MediaDrm expiration callback to an ExoMediaDrm listener by forwarding every
 * call to FrameworkMediaDrm.d.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmExpirationForwarder implements MediaDrm.OnExpirationUpdateListener {
    public final ExoMediaDrm.OnExpirationUpdateListener listener;
    public final FrameworkMediaDrm drm;

    public DrmExpirationForwarder(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnExpirationUpdateListener onExpirationUpdateListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onExpirationUpdateListener;
    }

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        // The MediaDrm, session id and expiration time pass through unchanged, together with the
        // captured drm and listener.
        FrameworkMediaDrm.d(this.drm, this.listener, mediaDrm, sessionId, expirationTimeMs);
    }
}

/*
 * Adapts the framework MediaDrm expiration callback to an ExoMediaDrm listener by passing the
 * wrapper, the listener and every framework argument to FrameworkMediaDrm.a.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class ExpirationUpdateForwarder implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnExpirationUpdateListener listener;

    public ExpirationUpdateForwarder(final FrameworkMediaDrm drm, final ExoMediaDrm.OnExpirationUpdateListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public final void onExpirationUpdate(final MediaDrm mediaDrm, final byte[] sessionId, final long expirationTime) {
        // The session id and expiry time are passed through exactly as received, with no copy or
        // check here.
        FrameworkMediaDrm.a(drm, listener, mediaDrm, sessionId, expirationTime);
    }
}

/*
 * Sends MediaPlayer error callbacks to a vendor helper chosen by kind and returns that helper's
 * result as the handled flag.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;
    public MediaErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Any nonzero kind goes to v9.a; only kind 0 goes to q0.b. A false result lets MediaPlayer
        // go on to call its completion listener.
        if (this.kind != 0) {
            return com.inmobi.media.v9.a((com.inmobi.media.v9) this.target, mediaPlayer, what, extra);
        }
        return com.chartboost.sdk.impl.q0.b((com.chartboost.sdk.impl.q0) this.target, mediaPlayer, what, extra);
    }
}

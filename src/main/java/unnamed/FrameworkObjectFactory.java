/*
 * Constructs two framework objects directly: remote user info from a package name, process id and
 * user id, and a precomputed-text parameter builder from a paint.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class FrameworkObjectFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(final String s, final int n, final int n2) {
        return new MediaSessionManager.RemoteUserInfo(s, n, n2);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

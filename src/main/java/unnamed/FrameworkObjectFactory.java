/*
 * Constructs two framework objects directly: remote user info from a package name, process id and
 * user id, and a precomputed-text parameter builder from a paint.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class FrameworkObjectFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(final String packageName, final int pid, final int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

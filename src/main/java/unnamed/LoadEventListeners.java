/*
 * Provides static no-op bodies for five load callbacks on an fo0 listener: started, completed,
 * canceled, error and upstream-discarded. Each ignores all its arguments and returns at once, so a
 * call has no effect.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ak0;
import com.yandex.mobile.ads.impl.eo0;
import com.yandex.mobile.ads.impl.fo0;
import com.yandex.mobile.ads.impl.un0;

import java.io.IOException;

public abstract class LoadEventListeners {
    public static void onLoadCanceled(fo0 listener, int windowIndex, eo0.b periodId, ak0 loadInfo, un0 loadData) {
    }

    public static void onLoadCompleted(fo0 listener, int windowIndex, eo0.b periodId, ak0 loadInfo, un0 loadData) {
    }

    /**
     * The IOException and the wasCanceled flag are accepted but never read, and nothing is
     * rethrown.
     */
    public static void onLoadError(fo0 listener, int windowIndex, eo0.b periodId, ak0 loadInfo, un0 loadData, IOException error, boolean wasCanceled) {
    }

    public static void onLoadStarted(fo0 listener, int windowIndex, eo0.b periodId, ak0 loadInfo, un0 loadData) {
    }

    public static void onUpstreamDiscarded(fo0 listener, int windowIndex, eo0.b periodId, un0 loadData) {
    }
}

/*
 * ListenerSet.Event that delivers one stored analytics event to each AnalyticsListener it is
 * invoked with. It forwards the event time, window index, position and byte count to one of two
 * static methods of DefaultAnalyticsCollector, chosen by mode. All values are fixed at
 * construction, so every listener receives the same numbers.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long bytesLoaded;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long bytesLoaded, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.bytesLoaded = bytesLoaded;
    }

    @Override
    public void invoke(Object object) {
        // 0 calls i0 and any other value calls T. A non-AnalyticsListener argument makes the cast
        // throw.
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.i0(eventTime, windowIndex, positionMs, bytesLoaded, (AnalyticsListener) object);
                return;
            default:
                DefaultAnalyticsCollector.T(eventTime, windowIndex, positionMs, bytesLoaded, (AnalyticsListener) object);
        }
    }
}

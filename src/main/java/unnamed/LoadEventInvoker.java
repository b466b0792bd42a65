/*
 * Media3 listener event that carries one load's event time, LoadEventInfo and MediaLoadData. Each
 * time the ListenerSet invokes it for a listener, it passes all three plus that listener to one
 * DefaultAnalyticsCollector routine chosen by kind, so the same instance serves every listener in
 * the set.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventInvoker implements ListenerSet.Event {
    /**
     * 0 selects k0, 1 selects R, and any other value selects z.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast fails with ClassCastException for any entry that is not an AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.k0(this.eventTime, this.loadEventInfo, this.mediaLoadData, listener);
                break;
            case 1:
                DefaultAnalyticsCollector.R(this.eventTime, this.loadEventInfo, this.mediaLoadData, listener);
                break;
            default:
                DefaultAnalyticsCollector.z(this.eventTime, this.loadEventInfo, this.mediaLoadData, listener);
                break;
        }
    }
}

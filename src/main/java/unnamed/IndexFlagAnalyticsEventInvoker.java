/*
 * Listener event for the ExoPlayer analytics collector. It captures an event time, an int and a
 * boolean. When the ListenerSet delivers it to each listener, it forwards them to one of three
 * static DefaultAnalyticsCollector routines, picked by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexFlagAnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final boolean flag;

    /**
     * Always sets kind 0, so invoke uses DefaultAnalyticsCollector.g.
     */
    public IndexFlagAnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int index, boolean flag) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.flag = flag;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Throws ClassCastException if the set holds anything other than an AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.g(this.eventTime, this.index, this.flag, listener);
                break;
            case 1:
                DefaultAnalyticsCollector.a0(this.eventTime, this.index, this.flag, listener);
                break;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.index, this.flag, listener);
                break;
        }
    }

    /**
     * Takes the boolean before the int, unlike the other constructor; kind 1 selects a0, and any
     * value other than 0 or 1 selects U.
     */
    public IndexFlagAnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int index, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.index = index;
    }
}

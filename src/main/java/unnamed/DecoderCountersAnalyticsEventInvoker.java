/*
 * One ListenerSet.Event class stands in for four listener callbacks: variant picks which static
 * method of DefaultAnalyticsCollector receives the stored eventTime, the stored DecoderCounters
 * and the listener. Values 0 to 2 select Q, U and W; every other value, such as 3 or -1, falls to
 * P. The listener is cast to AnalyticsListener, so any other object throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderCountersAnalyticsEventInvoker implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public DecoderCountersAnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.Q(this.eventTime, this.decoderCounters, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.U(this.eventTime, this.decoderCounters, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.W(this.eventTime, this.decoderCounters, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.P(this.eventTime, this.decoderCounters, (AnalyticsListener) listener);
                break;
        }
    }
}

/*
 * ListenerSet event that hands the captured event time, format and decoder reuse evaluation to
 * each AnalyticsListener through a DefaultAnalyticsCollector static method. The ListenerSet calls
 * invoke once for every listener it holds.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FormatAnalyticsEventInvoker implements ListenerSet.Event {
   public final int type;
   public final AnalyticsListener.EventTime eventTime;
   public final Format format;
   public final DecoderReuseEvaluation decoderReuseEvaluation;

   public FormatAnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int type) {
      this.type = type;
      this.eventTime = eventTime;
      this.format = format;
      this.decoderReuseEvaluation = decoderReuseEvaluation;
   }

   public final void invoke(Object item) {
      AnalyticsListener listener = (AnalyticsListener)item;
      // 0 calls D and any other number calls d, each with the same three values and the current
      // listener; an item that is not an AnalyticsListener fails at the cast.
      switch(type) {
      case 0:
         DefaultAnalyticsCollector.D(eventTime, format, decoderReuseEvaluation, listener);
         break;
      default:
         DefaultAnalyticsCollector.d(eventTime, format, decoderReuseEvaluation, listener);
      }

   }
}

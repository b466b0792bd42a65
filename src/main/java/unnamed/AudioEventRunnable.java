/*
 * Defers one audio event call: it captures an EventDispatcher and a DecoderCounters, and whichever
 * thread runs it makes the static dispatcher call chosen by the case number.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {
   public final int type;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final DecoderCounters counters;

   public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int type) {
      this.type = type;
      this.dispatcher = dispatcher;
      this.counters = counters;
   }

   public final void run() {
      // Only 0 selects b; every other number, including negative ones, selects j, and both receive
      // the same dispatcher and counters.
      switch(type) {
      case 0:
         AudioRendererEventListener.EventDispatcher.b(dispatcher, counters);
         break;
      default:
         AudioRendererEventListener.EventDispatcher.j(dispatcher, counters);
      }

   }
}

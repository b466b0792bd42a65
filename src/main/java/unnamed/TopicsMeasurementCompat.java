/*
 * Static wrappers around the Android ad services APIs that configure a topics request builder and
 * register a measurement source.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class TopicsMeasurementCompat {
   public static GetTopicsRequest.Builder withObservationRecording(final GetTopicsRequest.Builder builder) {
      return builder.setShouldRecordObservation(true);
   }

   public static void noOp() {
   }

   public static GetTopicsRequest.Builder withAdsSdkName(final GetTopicsRequest.Builder builder) {
      // The SDK name is a fixed string, so every builder passed in receives the same value.
      return builder.setAdsSdkName("AppLovin");
   }

   public static void registerMeasurementSource(final MeasurementManager measurementManager, final Uri uri, final Executor executor, final OutcomeReceiver outcomeReceiver) {
      // The input event argument is always null here.
      measurementManager.registerSource(uri, null, executor, outcomeReceiver);
   }

   public TopicsMeasurementCompat() {
   }
}

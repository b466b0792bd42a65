/*
 * Static methods with empty bodies for three engagement-signal notifications; they ignore the
 * callback, the scroll value or flag, and the extras bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

public abstract class EngagementSignalsStubs {
    public static void notifyGreatestScrollPercentageIncreased(final EngagementSignalsCallback engagementSignalsCallback, final int scrollPercentage, final Bundle bundle) {
    }

    public static void notifySessionEnded(final EngagementSignalsCallback engagementSignalsCallback, final boolean didUserInteract, final Bundle bundle) {
    }

    public static void notifyVerticalScrollEvent(final EngagementSignalsCallback engagementSignalsCallback, final boolean isDirectionUp, final Bundle bundle) {
    }


}

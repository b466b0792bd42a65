/*
 * Captures a payload object and two ints at construction and replays them, with each callback's
 * own argument, into one static target. Only invoke looks at mode. 0 selects the media3 analytics
 * collector, 2 selects the older player library's collector, and any other value, including 1,
 * selects the ads ListenerSet target. The other two callbacks ignore mode. The payload's runtime
 * type must match whichever target runs, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

public final class EventDispatcher implements ListenerSet.Event, com.applovin.impl.hc.a_2, com.google.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener, com.yandex.mobile.ads.impl.wj0.a_2 {
    public final int mode;
    public final Object payload;
    public final int primary;
    public final int secondary;

    public EventDispatcher(Object payload, int primary, int secondary, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Ignores mode; the payload must be the s0.a_2 type that r0.l expects.
     */
    @Override
    public final void a(Object obj) {
        com.applovin.impl.r0.l((com.applovin.impl.s0.a_2) this.payload, this.primary, this.secondary, (com.applovin.impl.s0) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 1 has no case of its own, so it takes the default branch along with every value
        // other than 0 and 2.
        switch (this.mode) {
            case 0:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.payload, this.primary, this.secondary, (AnalyticsListener) obj);
                return;
            case 2:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.z((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.payload,
                        this.primary, this.secondary, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            default:
                com.yandex.mobile.ads.impl.ku.s((com.yandex.mobile.ads.impl.ja.a_2) this.payload, this.primary, this.secondary,
                        (com.yandex.mobile.ads.impl.ja) obj);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The payload must be a MarginLayoutParams. The two ints are forwarded with the view and
        // insets, and the returned insets come straight from SearchView.j.
        return SearchView.j((ViewGroup.MarginLayoutParams) this.payload, this.primary, this.secondary, view, windowInsetsCompat);
    }
}

/*
 * Adapts many single-method callback interfaces onto one object: each callback casts the stored
 * target and argument to the types it expects. It then hands them, plus its own parameters, to a
 * static method on the target's class. The constructor fixes all three fields, so an instance
 * serves one callback only and must be built with a target and argument of matching types. A
 * mismatch surfaces as a ClassCastException when the callback fires, not at construction. Only
 * create, saDidGetResponse and invoke read kind to choose a route; every other callback ignores
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationBarView;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewHolder;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.telnono.videos.ui.MainActivity;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.w3c.dom.Element;

import tv.superawesome.lib.featureflags.GlobalFeatureFlagsApi;
import tv.superawesome.lib.featureflags.SAFeatureFlagLoaderListener;
import tv.superawesome.lib.sametrics.dispatcher.SAPerformanceMetricDispatcher;
import tv.superawesome.lib.samodelspace.vastad.SAVASTAd;
import tv.superawesome.lib.sanetwork.request.SANetworkInterface;
import tv.superawesome.lib.sasession.capper.SACapperInterface;
import tv.superawesome.lib.sasession.session.SASession;
import tv.superawesome.lib.sasession.session.SASessionInterface;
import tv.superawesome.lib.savastparser.SAVASTParser;
import tv.superawesome.lib.savastparser.SAXMLParser;
import tv.superawesome.lib.sawebplayer.SAWebPlayer;
import tv.superawesome.sdk.publisher.SABannerAd;

public final class TaggedDelegate implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, ChipGroup.OnCheckedStateChangeListener, MemoizeFunc, NavigationBarView.OnItemSelectedListener, StoredValueProvider, TabTitlesLayoutView.OnScrollChangedListener, SANetworkInterface, SACapperInterface, SAXMLParser.SAXMLIterator, SAWebPlayer.Listener {
    /**
     * Route selector read by create, saDidGetResponse and invoke; for example kind 3 sends create
     * to DefaultTrackSelector.d and kind 10 sends saDidGetResponse to GlobalFeatureFlagsApi.
     */
    public final int kind;
    /**
     * Receiver passed first to the forwarded static call; its runtime type must match the callback
     * this instance is registered for.
     */
    public final Object target;
    /**
     * Extra captured value passed right after target; depending on the callback it is a view,
     * list, context, array, listener or JSON object.
     */
    public final Object argument;

    public TaggedDelegate(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onScrolled() {
        // Both casts run on every scroll, so a wrongly typed target or argument fails here rather
        // than when the listener is installed.
        final DivTabsBinder divTabsBinder = (DivTabsBinder) this.target;
        final Div2View divView = (Div2View) this.argument;
        DivTabsBinder.b(divTabsBinder, divView);
    }

    @Override
    public final void saDidFindXMLElement(final Element element) {
        final SAVASTParser savastParser = (SAVASTParser) this.target;
        final SAVASTAd savastAd = (SAVASTAd) this.argument;
        // Each parsed element is forwarded together with the ad captured at construction, so one
        // instance fills exactly one ad.
        SAVASTParser.f(savastParser, savastAd, element);
    }

    @Override
    public final void saWebPlayerDidReceiveEvent(final SAWebPlayer.Event event, final String destination) {
        final SABannerAd sabannerAd = (SABannerAd) this.target;
        final Context context = (Context) this.argument;
        SABannerAd.g(sabannerAd, context, event, destination);
    }

    @Override
    public final void onCheckedChanged(final ChipGroup chipGroup, final List list) {
        final AgentTextItemViewHolder agentTextItemViewHolder = (AgentTextItemViewHolder) this.target;
        final List capturedList = (List) this.argument;
        // The list captured at construction comes before the chip group and the newly checked list
        // in the forwarded call.
        AgentTextItemViewHolder.a(agentTextItemViewHolder, capturedList, chipGroup, list);
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        final MainActivity mainActivity = (MainActivity) this.target;
        final NavController navController = (NavController) this.argument;
        // The boolean is returned unchanged and tells the navigation bar whether to show the item
        // as selected.
        return MainActivity.onNavItemSelected(mainActivity, navController, menuItem);
    }

    @Override
    public final List create(final int n, final TrackGroup trackGroup, final int[] array) {
        final DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        // Kind 3 treats argument as a String; every other kind treats it as an int array, so a
        // kind-3 instance built with an int[] argument throws ClassCastException.
        switch (kind) {
            case 3: {
                return DefaultTrackSelector.d(parameters, (String) argument, n, trackGroup, array);
            }
            default: {
                return DefaultTrackSelector.c(parameters, (int[]) argument, n, trackGroup, array);
            }
        }
    }

    @Override
    public final void didFindDAUID(final int dauId) {
        final SASession sasession = (SASession) this.target;
        final SASessionInterface sasessionInterface = (SASessionInterface) this.argument;
        SASession.a(sasession, sasessionInterface, dauId);
    }

    @Override
    public final Object get(final String name) {
        final ExpressionsRuntimeProvider expressionsRuntimeProvider = (ExpressionsRuntimeProvider) this.target;
        final ErrorCollector errorCollector = (ErrorCollector) this.argument;
        // Every variable lookup by name goes through this call together with the captured error
        // collector.
        return ExpressionsRuntimeProvider.a(expressionsRuntimeProvider, errorCollector, name);
    }

    @Override
    public final void saDidGetResponse(final int status, final String payload, final boolean success) {
        // Kind 10 reports the response to the feature-flag API with its loader listener; any other
        // kind sends it to the metric dispatcher with a JSONObject argument.
        switch (kind) {
            default: {
                SAPerformanceMetricDispatcher.a((SAPerformanceMetricDispatcher) target, (JSONObject) argument, status, payload, success);
                return;
            }
            case 10: {
                GlobalFeatureFlagsApi.a((GlobalFeatureFlagsApi) target, (SAFeatureFlagLoaderListener) argument, status, payload, success);
                return;
            }
        }
    }

    @Override
    public final Object process() {
        final Constructor[] array = (Constructor[]) this.target;
        final ArrayList list = (ArrayList) this.argument;
        // target must be a Constructor array and argument an ArrayList; whatever JavaObject.a
        // returns becomes the memoized value.
        final Object result = JavaObject.a(array, list);
        return result;
    }

    @Override
    public final void invoke(final Object o) {
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        // The listener arrives as Object from ListenerSet and is cast here; kind 0 forwards a
        // CueGroup, kind 1 PlaybackParameters and any other kind a List, all with the same
        // captured EventTime.
        final AnalyticsListener analyticsListener = (AnalyticsListener) o;
        switch (kind) {
            case 0: {
                DefaultAnalyticsCollector.J(eventTime, (CueGroup) argument, analyticsListener);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.r(eventTime, (PlaybackParameters) argument, analyticsListener);
                return;
            }
            default: {
                DefaultAnalyticsCollector.q(eventTime, (List) argument, analyticsListener);
                return;
            }
        }
    }
}

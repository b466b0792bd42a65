/*
 * Routes calls from many single-method callback interfaces to static helpers in the libraries they
 * serve. The int fixed at construction is the only state. Each callback method switches on it and
 * passes its arguments to exactly one target; any value not named in a case takes the default
 * branch. One number picks different targets in different methods, so a caller must pair a variant
 * with the interface it registers the instance under. Arguments arrive as Object and are cast to
 * what the chosen target expects, so a mismatched pairing fails with ClassCastException at call
 * time.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.fensanix.sdk.model.pojo.agent.Agent;
import com.fensanix.sdk.model.repository.agent.AgentState;
import com.fensanix.sdk.model.repository.chat.ChatState;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;
import com.fensanix.sdk.ui.chat.items.AgentMessageEntry;
import com.fensanix.sdk.ui.chat.items.ClientMessageEntry;
import com.fensanix.sdk.ui.chat.items.ContactFormEntry;
import com.fensanix.sdk.ui.chat.items.EventEntry;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.TabView;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.mobile.ads.impl.zq1;
import com.yandex.mobile.ads.impl.zs1;

import java.lang.reflect.Constructor;
import java.util.Map;

import org.json.JSONObject;

import tv.superawesome.lib.saadloader.SALoader;
import tv.superawesome.lib.saadloader.SALoaderInterface;
import tv.superawesome.lib.sajsonparser.SAJsonToList;
import tv.superawesome.lib.sajsonparser.SAListToJson;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreative;
import tv.superawesome.lib.samodelspace.saad.SAResponse;
import tv.superawesome.lib.samodelspace.vastad.SAVASTAd;
import tv.superawesome.lib.samodelspace.vastad.SAVASTEvent;
import tv.superawesome.lib.samodelspace.vastad.SAVASTMedia;
import tv.superawesome.lib.sanetwork.file.SAFileDownloader;
import tv.superawesome.lib.sanetwork.file.SAFileDownloaderInterface;
import tv.superawesome.lib.sautils.SAAlert;
import tv.superawesome.lib.sautils.SAAlertInterface;
import tv.superawesome.lib.sautils.SAImageUtils;
import tv.superawesome.lib.savastparser.SAVASTParser;
import tv.superawesome.lib.savastparser.SAVASTParserInterface;
import tv.superawesome.lib.sawebplayer.SAWebPlayer;
import tv.superawesome.sdk.publisher.video.ComponentCreator;
import tv.superawesome.sdk.publisher.video.VideoUtils;

/**
 * Shared implementation of many single-method callbacks; {@code variant} selects which target each call is routed to.
 */
public final class SwitchingDelegate implements Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator,
        TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Continuation, Transformer,
        ActivityResultCallback, Function, androidx.media3.common.Bundleable.Creator, ValueValidator,
        DivPreloader.Callback, DivViewConfig, DivImagePreloader.Callback, HeightCalculatorFactory,
        TemplateParsingEnvironment.TemplateFactory, Cancelable, HistogramFilter, AssertionErrorHandler,
        MaxWidthSource, AuxiliaryHandler, DatabaseOpenHelperProvider, SALoaderInterface, SAJsonToList, SAListToJson,
        SAFileDownloaderInterface, SAAlertInterface, SAVASTParserInterface, SAWebPlayer.Listener, ComponentCreator,
        ParsingErrorLogger, com.yandex.mobile.ads.impl.q10, com.yandex.mobile.ads.impl.gi.a_2,
        com.yandex.mobile.ads.impl.zu.a_2.a_3 {
    /**
     * Read by every switching method and never changed. The same value means different things per
     * method: 16 picks SACreative.b in traverseItem but JivoChatViewModel.w in apply.
     */
    public final int variant;

    public SwitchingDelegate(int variant) {
        this.variant = variant;
    }

    /**
     * Converts one element when lists are turned into or out of JSON. Variants 16 and 17 parse
     * strings, 18, 20 and 21 build models from a JSONObject, and 19, 22 and the default write
     * models back to JSON. Any variant outside 16–22 takes the SAVASTEvent branch, so variant 0
     * given an SAAd throws ClassCastException.
     */
    @Override
    public Object traverseItem(Object obj) {
        switch (this.variant) {
            case 16:
                return SACreative.b((String) obj);
            case 17:
                return SACreative.a((String) obj);
            case 18:
                return new SAAd((JSONObject) obj);
            case 19:
                return ((SAAd) obj).writeToJson();
            case 20:
                return new SAVASTMedia((JSONObject) obj);
            case 21:
                return new SAVASTEvent((JSONObject) obj);
            case 22:
                return ((SAVASTMedia) obj).writeToJson();
            default:
                return ((SAVASTEvent) obj).writeToJson();
        }
    }

    /**
     * Variant 6 gets its reflective Constructor from zu.d(); every other variant gets it from
     * zu.e().
     */
    @Override
    public Constructor a_6() {
        switch (this.variant) {
            case 6:
                return com.yandex.mobile.ads.impl.zu.d();
            default:
                return com.yandex.mobile.ads.impl.zu.e();
        }
    }

    /**
     * Ignores the variant; every instance returns the array from zs1.c().
     */
    @Override
    public com.yandex.mobile.ads.impl.m10[] a() {
        return zs1.c();
    }

    /**
     * Media3 Bundleable.Creator. Variant 0 restores track selector Parameters from the bundle; any
     * other value restores a SelectionOverride.
     */
    @Override
    public androidx.media3.common.Bundleable fromBundle_2(Bundle bundle) {
        switch (this.variant) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    /**
     * Creator for the older player library's Bundleable. Variant 0 restores ColorInfo; any other
     * value restores VideoSize.
     */
    @Override
    public Bundleable fromBundle_3(Bundle bundle) {
        switch (this.variant) {
            case 0:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * Variant 3 restores through zq1.b; all others use zq1.d.
     */
    @Override
    public com.yandex.mobile.ads.impl.gi fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 3:
                return zq1.b.b(bundle);
            default:
                return zq1.d.b(bundle);
        }
    }

    /**
     * Builds a new, translucent, bottom-anchored logo view on each call and ignores the variant.
     * The view takes the caller's id, so sibling layout rules can refer to it.
     */
    @Override
    public Object createComponent(int id, Context context) {
        // Every size and margin below is multiplied by this per-context scale.
        float scale = new VideoUtils().getScale(context);
        ImageView appLogo = new ImageView(context);
        appLogo.setId(id);
        // The bitmap is always 100 by 52 whatever the scale; FIT_XY then stretches it to the
        // scaled layout size.
        appLogo.setImageBitmap(SAImageUtils.createBitmap(100, 52, -11711155, 10.0F));
        appLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        appLogo.setAlpha(0.7F);
        // Width and height come from 50 by 26 times scale, truncated by the int cast. At scale 2.0
        // this gives 100 by 52, matching the bitmap; at 1.5 it gives 75 by 39.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (50.0F * scale), (int) (26.0F * scale));
        // Pins the view to the parent's bottom edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // At scale 2.0 this is 10 px. It is used for the left and bottom margins only, so the logo
        // sits inset from the bottom-left corner.
        int margin = (int) (scale * 5.0F);
        layoutParams.setMargins(margin, 0, 0, margin);
        appLogo.setLayoutParams(layoutParams);
        return appLogo;
    }

    /**
     * Function.apply, used for mapping chat state and message entries. 10 serializes the event
     * extension to bytes, 12–17 map chat state, and 18–28 map item view-model inputs. Any other
     * value, including 11 and anything below 10, reaches the default branch and is cast to Agent.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 10:
                return ((MessagingClientEventExtension) obj).toByteArray();
            case 12:
                return JivoChatViewModel.l((AgentState) obj);
            case 13:
                return JivoChatViewModel.s((ChatState) obj);
            case 14:
                return JivoChatViewModel.e((ChatAgentState) obj);
            case 15:
                return JivoChatViewModel.m((Boolean) obj);
            case 16:
                return JivoChatViewModel.w((MessagesState) obj);
            case 17:
                return JivoChatViewModel.v((ChatDataState) obj);
            case 18:
                return ContactFormItemViewModel.i((ContactFormEntry) obj);
            case 19:
                return ContactFormItemViewModel.a((CanSendState) obj);
            case 20:
                return ContactFormItemViewModel.b((Boolean) obj);
            case 21:
                return ContactFormItemViewModel.h((CanSendState) obj);
            case 22:
                return ContactFormItemViewModel.m((CanSendState) obj);
            case 23:
                return ContactFormItemViewModel.e((CanSendState) obj);
            case 24:
                return EventItemViewModel.a((EventEntry) obj);
            case 25:
                return EventItemViewModel.b((EventEntry) obj);
            case 26:
                return AgentFileItemViewModel.i((AgentMessageEntry) obj);
            case 27:
                return ClientFileItemViewModel.i((ClientMessageEntry) obj);
            case 28:
                return ClientFileItemViewModel.j((ClientMessageEntry) obj);
            default:
                return MessageItemViewModel.c((Agent) obj);
        }
    }

    @Override
    public String extract(Object obj) {
        // The cast comes before the switch, so a non-Context argument fails whatever the variant.
        Context it = (Context) obj;
        // Variants 4, 5 and 6 use b, c and d; every other value uses a.
        switch (variant) {
            case 4:
                return FirebaseCommonRegistrar.b(it);
            case 5:
                return FirebaseCommonRegistrar.c(it);
            case 6:
                return FirebaseCommonRegistrar.d(it);
            default:
                return FirebaseCommonRegistrar.a(it);
        }
    }

    /**
     * Task continuation: variant 8 continues with FcmBroadcastProcessor.d, every other value with
     * c.
     */
    @Override
    public Object then(Task task) {
        switch (this.variant) {
            case 8:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * Same target for every variant; the activity result must be a Boolean or the cast fails.
     */
    @Override
    public void onActivityResult(Object obj) {
        JivoChatFragment.e((Boolean) obj);
    }

    /**
     * Text length counting always goes to TextInputLayout.b, whatever the variant.
     */
    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    /**
     * Template creation ignores the variant and passes all three arguments unchanged.
     */
    @Override
    public Object create(ParsingEnvironment parsingEnvironment, boolean topLevel, JSONObject json) {
        return DivParsingEnvironment.a(parsingEnvironment, topLevel, json);
    }

    /**
     * Overload chosen by the CornerSize parameter type, separate from apply(Object) above, and it
     * does not switch on the variant.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    @Override
    public int getMaxWidth() {
        return TabView.b();
    }

    /**
     * Variant 14 hands the loaded response to SALoader.d; any other value hands it to SALoader.e.
     */
    @Override
    public void saDidLoadAd(SAResponse response) {
        switch (this.variant) {
            case 14:
                SALoader.d(response);
                return;
            default:
                SALoader.e(response);
                return;
        }
    }

    /**
     * One method serves both preloader callback interfaces: variant 0 reports to DivPreloader, any
     * other value to the image preloader.
     */
    @Override
    public void finish(boolean result) {
        switch (this.variant) {
            case 0:
                DivPreloader.a(result);
                return;
            default:
                DivImagePreloaderKt.a(result);
                return;
        }
    }

    /**
     * Selects one of 29 validators. Variants 9, 12 and 13 expect a Double and all others expect a
     * Long, so a boxed value of the wrong kind throws ClassCastException. Any value outside 0–28
     * uses DivCornersRadiusTemplate.c.
     */
    @Override
    public boolean isValid(Object obj) {
        switch (this.variant) {
            case 0:
                return DivBorder.a((Long) obj);
            case 1:
                return DivBorderTemplate.b((Long) obj);
            case 2:
                return DivBorderTemplate.a((Long) obj);
            case 3:
                return DivChangeBoundsTransition.b((Long) obj);
            case 4:
                return DivChangeBoundsTransition.a((Long) obj);
            case 5:
                return DivChangeBoundsTransitionTemplate.d((Long) obj);
            case 6:
                return DivChangeBoundsTransitionTemplate.b((Long) obj);
            case 7:
                return DivChangeBoundsTransitionTemplate.c((Long) obj);
            case 8:
                return DivChangeBoundsTransitionTemplate.a((Long) obj);
            case 9:
                return DivContainer.a((Double) obj);
            case 10:
                return DivContainer.c((Long) obj);
            case 11:
                return DivContainer.d((Long) obj);
            case 12:
                return DivContainerTemplate.h((Double) obj);
            case 13:
                return DivContainerTemplate.d((Double) obj);
            case 14:
                return DivContainerTemplate.e((Long) obj);
            case 15:
                return DivContainerTemplate.a((Long) obj);
            case 16:
                return DivContainerTemplate.f((Long) obj);
            case 17:
                return DivContainerTemplate.b((Long) obj);
            case 18:
                return DivCornersRadius.a((Long) obj);
            case 19:
                return DivCornersRadius.b((Long) obj);
            case 20:
                return DivCornersRadius.d((Long) obj);
            case 21:
                return DivCornersRadius.c((Long) obj);
            case 22:
                return DivCornersRadiusTemplate.a((Long) obj);
            case 23:
                return DivCornersRadiusTemplate.e((Long) obj);
            case 24:
                return DivCornersRadiusTemplate.b((Long) obj);
            case 25:
                return DivCornersRadiusTemplate.g((Long) obj);
            case 26:
                return DivCornersRadiusTemplate.f((Long) obj);
            case 27:
                return DivCornersRadiusTemplate.h((Long) obj);
            case 28:
                return DivCornersRadiusTemplate.d((Long) obj);
            default:
                return DivCornersRadiusTemplate.c((Long) obj);
        }
    }

    /**
     * Variant 0 sends the exception to the log path; any other value sends it to the assert path.
     */
    @Override
    public void logError(Exception exception) {
        switch (this.variant) {
            case 0:
                ParsingErrorLoggerDefaults.logErrorToLog(exception);
                return;
            default:
                ParsingErrorLoggerDefaults.logErrorToAssert(exception);
                return;
        }
    }

    /**
     * Alert button presses and typed input go to SAAlert.a unchanged.
     */
    @Override
    public void saDidClickOnAlertButton(int button, String input) {
        SAAlert.a(button, input);
    }

    /**
     * Variant 7 filters histogram names with Companion.b, all others with Companion.a; the boolean
     * decides whether the histogram is reported.
     */
    @Override
    public boolean report(String histogramName) {
        switch (this.variant) {
            case 7:
                return HistogramFilter.Companion.b(histogramName);
            default:
                return HistogramFilter.Companion.a(histogramName);
        }
    }

    /**
     * Variant 3 builds a DynamicCardHeightCalculator; any other value builds a
     * MaxCardHeightCalculator. Both receive the same pager and callbacks.
     */
    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup pager, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeight, HeightCalculatorFactory.GetTabCountFn tabCount) {
        switch (this.variant) {
            case 3:
                return new DynamicCardHeightCalculator(pager, measureTabHeight, tabCount);
            default:
                return new MaxCardHeightCalculator(pager, measureTabHeight, tabCount);
        }
    }

    @Override
    public int getLogCardScrollSignificantThreshold() {
        // Passes this instance, so the default threshold is computed for this config object.
        return DivViewConfigDefaults.getLogCardScrollSignificantThreshold(this);
    }

    @Override
    public com.yandex.mobile.ads.impl.m10[] a(Uri uri, Map map) {
        // Passes this instance, together with the uri and map, to the shared default factory
        // logic.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public boolean isContextMenuEnabled() {
        return DivViewConfigDefaults.isContextMenuEnabled();
    }

    /**
     * Assertion failures go to Assert.a for every variant.
     */
    @Override
    public void handleError(AssertionError assertionError) {
        Assert.a(assertionError);
    }

    /**
     * Cancelling always delegates to the no-op reporter's action.
     */
    @Override
    public void cancel() {
        CpuUsageHistogramReporter.NoOp.a();
    }

    @Override
    public void logTemplateError(Exception exception, String str) {
        // Every variant takes this path; this instance is passed along with the exception and
        // string.
        ParsingErrorLoggerDefaults.logTemplateError(this, exception, str);
    }

    @Override
    public DatabaseOpenHelper provide(Context context, String name, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        // All five arguments, including both callbacks, are forwarded unchanged.
        return DivStorageComponent.Companion.a(context, name, version, createCallback, upgradeCallback);
    }

    @Override
    public void saDidParseVAST(SAVASTAd ad) {
        // Variant 26 passes the parsed ad to SAVASTParser.g; any other value passes it to b.
        switch (this.variant) {
            case 26:
                SAVASTParser.g(ad);
                return;
            default:
                SAVASTParser.b(ad);
                return;
        }
    }

    @Override
    public void saWebPlayerDidReceiveEvent(SAWebPlayer.Event event, String destination) {
        // Player events and destinations go to SAWebPlayer.a whatever the variant.
        SAWebPlayer.a(event, destination);
    }

    @Override
    public void saDidDownloadFile(boolean success, String key, String filePath) {
        // The arguments are reordered so that success comes last, matching SAFileDownloader.b's
        // parameter order.
        SAFileDownloader.b(key, filePath, success);
    }
}

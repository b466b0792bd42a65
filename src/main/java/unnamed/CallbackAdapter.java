/*
 * Implements six unrelated callback interfaces in a single object that holds up to three untyped
 * references and a kind. Each callback casts those references to the types its handler expects and
 * forwards them, appending any arguments the callback itself receives. Only a() branches on kind,
 * and the other callbacks ignore it. The creator must therefore fill target, second and third with
 * the types the callback will need, or the cast throws ClassCastException when that callback
 * fires.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.koushikdutta.quack.JavaMethodObject;
import com.koushikdutta.quack.MemoizeFunc;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

import tv.superawesome.lib.saadloader.SALoader;
import tv.superawesome.lib.saadloader.SALoaderInterface;
import tv.superawesome.lib.saevents.events.SAServerEvent;
import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SAResponse;
import tv.superawesome.lib.sanetwork.file.SAFileDownloaderInterface;
import tv.superawesome.lib.sanetwork.request.SANetworkInterface;

// Forwards each callback to a static method, casting the stored arguments.

public final class CallbackAdapter
        implements CancellationSignal.OnCancelListener,
        com.cleveradssolutions.adapters.exchange.rendering.networking.d.b,
        SynchronizationGuard.CriticalSection,
        MemoizeFunc,
        SAFileDownloaderInterface,
        SANetworkInterface {

    /**
     * Read only by a(), where 1 and 2 pick specific handlers; any other value, including the 0 set
     * by the Runnable constructor, takes the default branch.
     */
    public final int kind;
    /**
     * The meaning of target, second and third depends entirely on which callback fires, and no
     * callback checks them before casting.
     */
    public final Object target;
    public final Object second;
    public final Object third;

    public CallbackAdapter(Object target, int kind, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 1: com.cleveradssolutions.adapters.exchange.api.rendering.a_2.a((com.cleveradssolutions.adapters.exchange.api.rendering.a_2) target, (com.cleveradssolutions.adapters.exchange.rendering.bidding.data.bid.b) second, (Context) third); return;
            case 2: com.cleveradssolutions.adapters.exchange.api.rendering.c.a((com.cleveradssolutions.adapters.exchange.api.rendering.c) target, (com.cleveradssolutions.adapters.exchange.configuration.a_2) second, (com.cleveradssolutions.adapters.exchange.rendering.bidding.data.bid.b) third); return;
            // The default branch covers 0 and every value other than 1 or 2.
            default:com.cleveradssolutions.adapters.exchange.rendering.bidding.display.a_2.a((com.cleveradssolutions.adapters.exchange.rendering.bidding.display.a_2) target, (com.cleveradssolutions.adapters.exchange.rendering.bidding.data.bid.b) second, (com.cleveradssolutions.adapters.exchange.configuration.a_2) third);
        }
    }

    @Override
    public final Object execute() {
        // The critical section returns whatever the scheduler helper returns, with the stored
        // scheduler, context and event as its inputs.
        return DefaultScheduler.b((DefaultScheduler) target, (TransportContext) second, (EventInternal) third);
    }

    @Override
    public final void onCancel() {
        // third is passed in the middle and second last, which restores the order the Runnable,
        // Transition, Runnable constructor received them in.
        FragmentTransitionSupport.a((Runnable) target, (Transition) third, (Runnable) second);
    }

    @Override
    public final Object process() {
        return JavaMethodObject.a((JavaMethodObject) target, (Method[]) second, (ArrayList) third);
    }

    @Override
    public final void saDidDownloadFile(boolean success, String url, String filepath) {
        // The download outcome, url and file path are appended after the three stored references.
        SALoader.b((SAAd) target, (SALoaderInterface) second, (SAResponse) third, success, url, filepath);
    }

    @Override
    public final void saDidGetResponse(int status, String data, boolean error) {
        // The response status, body and error flag are appended after the stored event, JSON
        // object and listener.
        SAServerEvent.a((SAServerEvent) target, (JSONObject) second, (SAServerEvent.Listener) third, status, data, error);
    }

    /**
     * Sets kind to 0 and stores the Transition in third and the second Runnable in second, even
     * though they arrive in the other order; onCancel then passes target, third, second.
     */
    public CallbackAdapter(Runnable target, Transition third, Runnable second) {
        this.kind = 0;
        this.target = target;
        this.third = third;
        this.second = second;
    }
}

/*
 * Runnable carrying one long value and one target object; its opcode decides both how the target
 * is cast and which static method receives the pair when run executes. The targets include two
 * audio event dispatchers, several SDK objects and two auction UI callbacks. The two-argument
 * constructor fixes opcode 7 with a Function0 target, while the three-argument constructor accepts
 * any opcode, and its caller must supply a target of the matching type.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.telnono.videos.ui.auction.AuctionAdapter;
import com.telnono.videos.ui.auction.AuctionAdapter$ViewHolder$bind$5$1;
import com.telnono.videos.ui.auction.info.AuctionUsersFragment;
import com.telnono.videos.ui.auction.info.AuctionUsersFragment$setSlotInfo$1$1$1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import kotlin.jvm.functions.Function0;

public final class MultiTargetRunnable implements Runnable {
    public final int opcode;
    public final long value;
    /**
     * Declared as Object because its real type depends on opcode; a mismatch shows up only as a
     * ClassCastException inside run.
     */
    public final Object target;

    public MultiTargetRunnable(long value, Function0 target) {
        this.opcode = 7;
        this.value = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: new MultiTargetRunnable(5000L, fn) sets opcode 7, so run calls c20.b(5000L,
        // fn); opcode 8, or any value outside 0 to 7, takes the ce.a_2 branch.
        switch (opcode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, value);
                return;
            case 1:
                com.applovin.impl.q1.a_2.j((com.applovin.impl.q1.a_2) target, value);
                return;
            case 2:
                com.applovin.impl.sdk.i.c((com.applovin.impl.sdk.i) target, value);
                return;
            case 3:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, value);
                return;
            case 4:
                AuctionAdapter$ViewHolder$bind$5$1.bind$lambda$5$lambda$4$forwardTick((AuctionAdapter.ViewHolder) target, value);
                return;
            case 5:
                AuctionUsersFragment$setSlotInfo$1$1$1.setSlotInfo$lambda$4$lambda$0$runTickAction((AuctionUsersFragment) target, value);
                return;
            case 6:
                MRAIDPresenter.e((MRAIDPresenter) target, value);
                return;
            case 7:
                // Unlike every other branch, this call puts the value before the target.
                com.yandex.mobile.ads.impl.c20.b(value, (Function0) target);
                return;
            default:
                com.yandex.mobile.ads.impl.ce.a_2.a((com.yandex.mobile.ads.impl.ce.a_2) target, value);
                return;
        }
    }

    public MultiTargetRunnable(Object target, long value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }
}

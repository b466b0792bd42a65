/*
 * Runnable that delivers a captured int to one of ten callbacks, chosen by the tag given at
 * construction; they span font loading, several ad SDK classes and a side sheet. Each branch casts
 * the target to its expected type, so the tag and the target must match.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Passes the stored int value to the callback selected by type.
public final class DeferredIntCallback implements Runnable {
    public final int type;
    public final int value;
    public final Object target;

    public DeferredIntCallback(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixed-tag constructor for an m1 target; tag 8 is the only branch whose static call takes the
     * value before the target.
     */
    public DeferredIntCallback(int value, com.inmobi.media.m1 target) {
        this.type = 8;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        // Tags 0 to 8 each select an explicit branch; 9 or any other value falls to n6.a, so an
        // unknown tag with a target that is not n6 throws ClassCastException.
        switch (type) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, value);
                return;
            case 1:
                com.applovin.impl.adview.a_2.f((com.applovin.impl.adview.a_2) target, value);
                return;
            case 2:
                com.applovin.impl.sdk.f.b((com.applovin.impl.sdk.f.a_2) target, value);
                return;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) target, value);
                return;
            case 4:
                com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.i.f((com.cleveradssolutions.adapters.exchange.rendering.mraid.methods.i) target,
                        value);
                return;
            case 5:
                SideSheetBehavior.b((SideSheetBehavior) target, value);
                return;
            case 6:
                com.inmobi.ads.controllers.c.A((com.inmobi.ads.controllers.c) target, value);
                return;
            case 7:
                com.inmobi.media.k6.a((com.inmobi.media.k6) target, value);
                return;
            case 8:
                com.inmobi.media.m.b(value, (com.inmobi.media.m1) target);
                return;
            default:
                com.inmobi.media.n6.a((com.inmobi.media.n6) target, value);
                return;
        }
    }
}

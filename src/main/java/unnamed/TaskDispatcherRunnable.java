/*
 * Wraps a target object and an integer selector so that one Runnable type can later call one of
 * many static helpers on that target. The selector is fixed at construction and read once per run.
 * run casts the target to the type the chosen helper expects and passes it on, so the pair must be
 * built to match or run throws ClassCastException.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.c1;
import com.inmobi.media.m2$b$a;
import com.inmobi.media.n0$c;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import java.util.List;

public final class TaskDispatcherRunnable implements Runnable {
    /**
     * Picks the branch in run. Values with no case of their own, such as 4, fall to the default
     * branch.
     */
    public final int switchId;
    /**
     * Stored as Object and cast only inside run, so a mismatch with switchId shows up when the
     * task executes, not when it is created.
     */
    public final Object target;
    public TaskDispatcherRunnable(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void run() {
        // switchId selects the callback that receives the target
        switch (switchId) {
            // Cases 11 and 12 both reach c1 but expect different target types: a String here and a
            // com.inmobi.media.g in case 12.
            case 11:
                c1.c((String)target);
                break;
            case 0:  WorkInitializer.b((WorkInitializer) target);
                break;
                case 1:
                    DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) target);
                    break;
            case 2:  SsMediaSource.a((SsMediaSource) target);
                break;
            case 3:  CarouselLayoutManager.a((CarouselLayoutManager) target);
                break;
            case 25:
                com.inmobi.media.we.a((com.inmobi.media.we)target);
                break;
            case 17:
                com.inmobi.media.m1.a((com.inmobi.media.m1)target);
                break;
            case 9:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) target);
                break;
            case 8:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b)target);
                break;
            case 26:
                com.inmobi.media.y1.a((com.inmobi.media.y1)target);
                break;
            case 21:
                com.inmobi.media.u0.a((com.inmobi.media.u0)target);
                break;
            // Cases 27 and 28 both go to InMobiUnifiedIdService but cast the target to different
            // types, InMobiUserDataModel and InMobiUnifiedIdInterface.
            case 27:  InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 12:
                c1.b((com.inmobi.media.g)target);
            break;
            case 24:
                com.inmobi.media.v4.a((com.inmobi.media.v4)target);
                break;
            case 13:
                com.inmobi.media.c3.a((com.inmobi.media.c3)target);
                break;
            case 10:
                com.inmobi.media.b0.a((com.inmobi.media.b0)target);
                break;
            case 14:
                com.inmobi.media.e8.a((com.inmobi.media.e8)target);
            break;
            case 15:
                com.inmobi.media.ef.a((com.inmobi.media.ef)target);
            break;
            case 16:
                com.inmobi.media.g1.a((com.inmobi.media.g1)target);
            break;
            case 19:
                n0$c.a((com.inmobi.media.n0)target);
                break;
            case 23:
                com.inmobi.media.ub.a((com.inmobi.media.ub)target);
                break;
            case 18:
                m2$b$a.a((WebView) target);
            break;
            case 22:
                ((com.inmobi.media.u2.b) null).a((List) target);
                break;
            case 28:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            case 20:
                com.inmobi.media.qe.a((com.inmobi.media.qe)target);
            break;
            case 7:  InMobiAudio.a((InMobiAudio) target);
                break;
            case 6:  FirebaseInstallations.b((FirebaseInstallations) target);
                break;

            // Unlike the other branches, this one calls an instance method on the target itself
            // rather than a static helper.
            case 5:  ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                break;
            // Catches every id without a case, for example 4, a negative id or anything above 28,
            // and treats the target as the ironsource banner type.
            default:
                com.ironsource.adapters.yandex.banner.b.c((com.ironsource.adapters.yandex.banner.b) target);
                break;
            }
    }
}

/*
 * Holds a target, an int and an argument so that one static call can be made later, when run
 * executes. The kind value picks which of nine static methods receives them and how target and
 * argument are cast.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.kidoz.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/** Runs one of several deferred callbacks, chosen by {@code kind}. */
public final class DispatchTask implements Runnable {
  /**
   * Selects the case in run: 0 to 7 each have their own call, and any other value, negatives
   * included, reaches the default call.
   */
  public final int kind;

  public final Object target;
  public final int index;
  public final Object argument;

  public  DispatchTask(Object runner, int level, Object  runObj, int kind) {
    this.kind = kind;
    this.target = runner;
    this.index = level;
    this.argument = runObj;
  }

  /**
   * Only the order of the level and runObj parameters differs from the other constructor; both
   * build identical tasks.
   */
  public  DispatchTask(Object runner, Object  runObj, int level, int kind) {
    this.kind = kind;
    this.target = runner;
    this.argument = runObj;
    this.index = level;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final void run() {
    int level = index;
    Object runObj = argument;
    Object runner = target;
    // Casts happen only here, so a kind that does not match the stored objects throws
    // ClassCastException when run executes, not when the task is constructed.
    switch (kind) {
      case 0:
        // Cases 0 and 5 take the target as a raw CopyOnWriteArraySet rather than as a ListenerSet.
        ListenerSet.a((CopyOnWriteArraySet) runner, level, (ListenerSet.Event) runObj);
        break;
      case 1:
        DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) runner, (DrmSessionEventListener) runObj, level);
        break;
      case 2:
        DeviceProfileWriter.a((DeviceProfileWriter) runner, level, runObj);
        break;
      case 3:
        MaxAdPlacer.c((MaxAdPlacer) runner, level, (Collection) runObj);
        break;
      case 4:
        com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.f((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) runner, (com.google.android.exoplayer2.drm.DrmSessionEventListener) runObj, level);
        break;
      case 5:
        com.google.android.exoplayer2.util.ListenerSet.a((CopyOnWriteArraySet) runner, level, (com.google.android.exoplayer2.util.ListenerSet.Event) runObj);
        break;
      case 6:
        com.inmobi.media.p1.a((com.inmobi.media.p1) runner, (com.inmobi.media.ub) runObj, level);
        break;
      case 7:
        HtmlViewWrapper.c((HtmlViewWrapper) runner, level, (String) runObj);
        break;
      default:
        com.monetization.ads.exo.drm.f.a_2.e((com.monetization.ads.exo.drm.f.a_2) runner, (com.monetization.ads.exo.drm.f) runObj, level);
        break;
    }
  }
}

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

  public DispatchTask(Object target, int index, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
    this.argument = argument;
  }

  /**
   * Only the order of the index and argument parameters differs from the other constructor; both
   * build identical tasks.
   */
  public DispatchTask(Object target, Object argument, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.index = index;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final void run() {
    // Casts happen only here, so a kind that does not match the stored objects throws
    // ClassCastException when run executes, not when the task is constructed.
    switch (kind) {
      case 0:
        // Cases 0 and 5 take the target as a raw CopyOnWriteArraySet rather than as a ListenerSet.
        ListenerSet.a((CopyOnWriteArraySet) target, index, (ListenerSet.Event) argument);
        break;
      case 1:
        DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, index);
        break;
      case 2:
        DeviceProfileWriter.a((DeviceProfileWriter) target, index, argument);
        break;
      case 3:
        MaxAdPlacer.c((MaxAdPlacer) target, index, (Collection) argument);
        break;
      case 4:
        com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.f((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) target, (com.google.android.exoplayer2.drm.DrmSessionEventListener) argument, index);
        break;
      case 5:
        com.google.android.exoplayer2.util.ListenerSet.a((CopyOnWriteArraySet) target, index, (com.google.android.exoplayer2.util.ListenerSet.Event) argument);
        break;
      case 6:
        com.inmobi.media.p1.a((com.inmobi.media.p1) target, (com.inmobi.media.ub) argument, index);
        break;
      case 7:
        HtmlViewWrapper.c((HtmlViewWrapper) target, index, (String) argument);
        break;
      default:
        com.monetization.ads.exo.drm.f.a_2.e((com.monetization.ads.exo.drm.f.a_2) target, (com.monetization.ads.exo.drm.f) argument, index);
        break;
    }
  }
}

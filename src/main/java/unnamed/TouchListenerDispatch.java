/*
 * One touch listener that forwards each touch, with its view and event, to one of three static
 * handlers chosen by a case number. The return value of that handler becomes the listener's
 * consumed result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.ads.internal.ui.view.MRAIDAdWidget;
import com.yandex.div.core.tooltip.DivTooltipControllerKt;
import com.yandex.div.core.util.SafePopupWindow;

public final class TouchListenerDispatch implements View.OnTouchListener {
   public final Object target;
   public final int type;

   public TouchListenerDispatch(Object target, int type) {
       this.type = type;
      this.target = target;
   }

   @Override // android.view.View.OnTouchListener
   public final boolean onTouch(View view, MotionEvent motionEvent) {
     // The target is cast to match the case: ya for 0, MRAIDAdWidget for 1, SafePopupWindow for
     // anything else; a mismatched target throws ClassCastException.
     switch(type) {
     case 0:
       return com.chartboost.sdk.impl.x1.a((com.chartboost.sdk.impl.ya)target, view, motionEvent);
     case 1:
       return MRAIDAdWidget.a((MRAIDAdWidget)target, view, motionEvent);
     default:
       return DivTooltipControllerKt.a((SafePopupWindow)target, view, motionEvent);
     }
   }
}

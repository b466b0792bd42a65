/*
 * Captures the controller, tooltip, binding context, anchor view, Div view and tooltip view for
 * one shown tooltip. When its popup window is dismissed, it passes all six to
 * DivTooltipController.b.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final BindingContext bindingContext;
    public final View anchorView;
    public final Div2View div2View;
    public final DivTooltip tooltip;
    public final DivTooltipController tooltipController;
    public final View tooltipView;

    /**
     * All fields are fixed here, so one listener belongs to exactly one popup; attaching it to
     * another popup would report the first tooltip's values.
     */
    public TooltipDismissListener(final DivTooltipController tooltipController, final DivTooltip tooltip, final BindingContext bindingContext, final View anchorView, final Div2View div2View, final View tooltipView) {
        this.tooltipController = tooltipController;
        this.tooltip = tooltip;
        this.bindingContext = bindingContext;
        this.anchorView = anchorView;
        this.div2View = div2View;
        this.tooltipView = tooltipView;
    }

    @Override
    public final void onDismiss() {
        // Arguments follow the constructor order exactly, so a change to the parameters of
        // DivTooltipController.b must be mirrored in both places.
        DivTooltipController.b(tooltipController, tooltip, bindingContext, anchorView, div2View, tooltipView);
    }
}

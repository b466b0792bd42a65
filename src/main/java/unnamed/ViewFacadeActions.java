/*
 * Static defaults for a div view facade: some hooks do nothing or return the empty resolver, and
 * the rest forward to the facade with fixed or reshaped arguments.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.DivViewFacade;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.state.DivStatePath;
import com.yandex.div.json.expressions.ExpressionResolver;

public abstract class ViewFacadeActions {
    public static void onImageLoaded(DivViewFacade divView, LoadReference reference, View imageView) {}

    public static void attachImageLoadReference(DivViewFacade divView, LoadReference reference, View imageView) {
        divView.addImageLoadReference(reference, imageView);
    }

    public static void onViewReset(DivViewFacade divView) {}

    public static ExpressionResolver getExpressionResolver(DivViewFacade divView) { return ExpressionResolver.EMPTY; }

    public static void onVariableChanged(DivViewFacade divView, String name) {}

    public static void hideTooltip(DivViewFacade divView, String id) {}

    /**
     * The once flag is ignored, and the tooltip is always shown through the single-argument call.
     */
    public static void showTooltipOnce(DivViewFacade divView, String id, boolean once) {
        divView.showTooltip(id);
    }

    public static void switchToStateId(DivViewFacade divView, long cardId) {
        // A bare id always switches with the temporary flag set to true.
        divView.switchToState(cardId, true);
    }

    public static void switchToStatePath(DivViewFacade divView, DivStatePath path, boolean temporary) {
        // Only the path's top-level state id is passed on, and the deeper segments of the path are
        // dropped.
        divView.switchToState(path.getTopLevelStateId(), temporary);
    }
}

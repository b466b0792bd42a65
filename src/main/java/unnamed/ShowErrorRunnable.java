/*
 * Defers reporting a Unity Ads show error. When run, the state, error and message captured at
 * construction go to ShowModuleDecoratorTimeout.a for variant 0, or to ShowOperationState.d for
 * any other variant.
 */
package unnamed;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorRunnable implements Runnable {
    public final UnityAds.UnityAdsShowError error;
    public final String message;
    public final ShowOperationState operationState;
    public final int variant;

    public ShowErrorRunnable(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String errorMessage, int variant) {
        this.variant = variant;
        this.operationState = showOperationState;
        this.error = unityAdsShowError;
        this.message = errorMessage;
    }

    /**
     * Nothing is recomputed here; the fields are final, so running this twice reports the same
     * error twice.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ShowModuleDecoratorTimeout.a(this.operationState, this.error, this.message);
                return;
            default:
                ShowOperationState.d(this.operationState, this.error, this.message);
                return;
        }
    }
}

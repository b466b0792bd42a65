/*
 * Forwards a dialog cancel event to a static handler on the base view controller, passing the
 * dialog along.
 */
package unnamed;

import android.content.DialogInterface;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        HyprMXBaseViewController.a(dialogInterface);
    }
}

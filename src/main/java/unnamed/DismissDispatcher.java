/*
 * Routes a dialog's dismiss event to one of two AppLovin handlers, chosen by the int tag stored at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

// Forwards the dismiss event to the target selected by type.
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Tag 0 passes the target to tb.b as a Runnable; any other tag expects an x instance, and
        // a mismatched target throws ClassCastException at dismissal.
        switch (this.type) {
            case 0:
                com.applovin.impl.tb.b((Runnable) this.target, dialogInterface);
                return;
            default:
                com.applovin.impl.x.c((com.applovin.impl.x) this.target, dialogInterface);
                return;
        }
    }
}

/*
 * Forwards a view click to one of two static d0 handlers, passing the stored target and the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickType;

    public final com.applovin.impl.d0 target;
    public DialogClickListener(com.applovin.impl.d0 target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects d0.b; every other value selects d0.a.
        if (this.clickType != 0) {
            com.applovin.impl.d0.a(this.target, view);
        } else {
            com.applovin.impl.d0.b(this.target, view);
        }
    }
}

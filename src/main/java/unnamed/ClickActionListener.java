/*
 * Click listener that forwards the clicked view, with a stored owner and action, to one of two
 * static methods on br0.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final com.yandex.mobile.ads.impl.br0 owner;
    public final com.yandex.mobile.ads.impl.pt.g action;

    public ClickActionListener(final com.yandex.mobile.ads.impl.br0 owner, final com.yandex.mobile.ads.impl.pt.g action, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 calls br0.d and every other kind calls br0.c, both with the same three arguments.
        switch (this.kind) {
            case 0: {
                com.yandex.mobile.ads.impl.br0.d(this.owner, this.action, view);
                return;
            }
            default: {
                com.yandex.mobile.ads.impl.br0.c(this.owner, this.action, view);
                return;
            }
        }
    }
}

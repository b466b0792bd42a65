/*
 * Runs one deferred Toolbar action: variant 0 calls invalidateMenu, and any other variant calls
 * collapseActionView.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final Toolbar toolbar;
    public final int variant;

    public ToolbarRunnable(Toolbar toolbar, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.toolbar.invalidateMenu();
                return;
            // Every value other than 0 lands here, not only 1.
            default:
                this.toolbar.collapseActionView();
                return;
        }
    }
}

/*
 * Runnable that applies a deferred action to a View: opcode 0 passes the view to BottomAppBar.a,
 * and any other opcode passes it to ViewActions.perform. The task holds the view reference until
 * it runs.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionTask implements Runnable {
    public final int opcode;
    public final View view;

    public ViewActionTask(View view, int opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (opcode) {
            case 0:
                BottomAppBar.a(view);
                return;
            default:
                ViewActions.perform(view);
                return;
        }
    }
}

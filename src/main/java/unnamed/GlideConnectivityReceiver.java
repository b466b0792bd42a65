/*
 * Broadcast receiver that, for every intent it receives, schedules a GlideManagerTask with variant
 * 2 for the manager it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GlideConnectivityReceiver extends BroadcastReceiver {
    public final com.bumptech.glide.manager.h manager;

    public GlideConnectivityReceiver(com.bumptech.glide.manager.h manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws a NullPointerException here if manager is null, before any task is created or
        // scheduled.
        manager.getClass();
        GlideManagerTask task = new GlideManagerTask(manager, 2);
        // The task is passed to execute on the static g rather than being run directly inside
        // onReceive.
        com.bumptech.glide.manager.h.g.execute(task);
    }
}

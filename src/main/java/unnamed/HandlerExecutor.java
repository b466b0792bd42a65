/*
 * Executor that posts each task to an Android Handler for kinds 0 through 5, or hands it to
 * SimpleBasePlayer.d for any other kind.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Posting never runs the task inline, so execute returns before the runnable starts; for
        // kinds 0 to 5, target must be a Handler or the cast fails.
        switch (kind) {
            default:
                SimpleBasePlayer.d((SimpleBasePlayer) target, runnable);
                break;
            case 5:
                ((Handler) target).post(runnable);
                break;
            case 4:
                ((Handler) target).post(runnable);
                break;
            case 3:
                ((Handler) target).post(runnable);
                break;
            case 2:
                ((Handler)target).post(runnable);
                break;
            case 1:
                ((Handler)target).post(runnable);
                break;
            case 0:
                ((Handler) target).post(runnable);
        }
    }
}

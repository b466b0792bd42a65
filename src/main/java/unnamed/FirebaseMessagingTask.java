/*
 * Runnable that, when run, calls one of three static FirebaseMessaging methods with the stored
 * instance and TaskCompletionSource, picked by variant.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {

    public final int variant;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int variant) {
        this.variant = variant;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        // Variant 0 calls k and variant 1 calls c, while every other value calls e. The same
        // messaging instance and source object are passed to each.
        switch (variant) {
            case 0:
                FirebaseMessaging.k(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.c(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.e(this.messaging, this.source);
        }
    }
}

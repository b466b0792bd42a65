/*
 * Restarts tracked image requests when connectivity comes back. Losing connectivity does nothing.
 * Both references are supplied at construction and never reassigned.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class ConnectivityRestarter implements ConnectivityMonitor.ConnectivityListener {
    public final RequestManager requestManager;
    public final RequestTracker requestTracker;

    public ConnectivityRestarter(RequestManager requestManager, RequestTracker requestTracker) {
        this.requestManager = requestManager;
        this.requestTracker = requestTracker;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            // Holds the request manager's monitor during the restart, so the restart cannot
            // interleave with other code that synchronizes on the same manager.
            synchronized (this.requestManager) {
                this.requestTracker.restartRequests();
            }
        }
    }
}

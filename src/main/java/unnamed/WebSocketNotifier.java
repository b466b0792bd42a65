/*
 * Fans websocket events out to every registered listener and isolates each listener, so one that
 * throws does not stop the others from being notified. Each notify method takes a listener
 * snapshot and iterates it outside the lock. A listener's exception goes to that same listener's
 * handleCallbackError, and anything thrown there is swallowed. The snapshot is rebuilt only while
 * dirty is set, so any change to listeners must set dirty under the listeners lock or it will not
 * be seen.
 */
package unnamed;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.ArrayList;
import java.util.List;

public final class WebSocketNotifier {
    /**
     * Also serves as the lock that guards snapshot and dirty inside snapshotListeners.
     */
    public final ArrayList listeners = new ArrayList();
    public final WebSocket socket;
    /**
     * Once published, a snapshot is never modified by this class, so callers can iterate it
     * without holding the lock.
     */
    public ArrayList snapshot;
    /**
     * Starts true so the first notification builds a snapshot; with two listeners registered, the
     * first call copies both and later calls reuse that list until dirty is set again.
     */
    public boolean dirty = true;

    public WebSocketNotifier(WebSocket socket) {
        this.socket = socket;
    }

    public final void notifyCallbackError(WebSocketListener listener, Throwable callbackError) {
        try {
            listener.handleCallbackError(socket, callbackError);
        } catch (Throwable t) {
            // The callback handler threw an exception. Unfortunately, we have no
            // way to notify the WebSocket about this error.
        }
    }

    public final void notifyError(WebSocketException cause) {
        // Notify the error to all the listeners.
        for (WebSocketListener listener : (List<WebSocketListener>) snapshotListeners()) {
            try {
                listener.onError(socket, cause);
            } catch (Throwable t) {
                // The error is reported back only to the listener that threw, and the loop then
                // continues with the next listener.
                notifyCallbackError(listener, t);
            }
        }
    }

    public final void notifySendError(WebSocketException cause, WebSocketFrame frame) {
        // Notify the error to all the listeners.
        for (WebSocketListener listener : (List<WebSocketListener>) snapshotListeners()) {
            try {
                listener.onSendError(socket, cause, frame);
            } catch (Throwable t) {
                notifyCallbackError(listener, t);
            }
        }
    }

    public final void notifyStateChanged(WebSocketState newState) {
        // Notify the state change to all the listeners.
        for (WebSocketListener listener : (List<WebSocketListener>) snapshotListeners()) {
            try {
                listener.onStateChanged(socket, newState);
            } catch (Throwable t) {
                notifyCallbackError(listener, t);
            }
        }
    }

    public final void notifyThreadCreated(ThreadType threadType, Thread thread) {
        for (WebSocketListener listener : (List<WebSocketListener>) snapshotListeners()) {
            try {
                listener.onThreadCreated(socket, threadType, thread);
            } catch (Throwable t) {
                notifyCallbackError(listener, t);
            }
        }
    }

    public final void notifyUnexpectedError(WebSocketException cause) {
        for (WebSocketListener listener : (List<WebSocketListener>) snapshotListeners()) {
            try {
                listener.onUnexpectedError(socket, cause);
            } catch (Throwable t) {
                notifyCallbackError(listener, t);
            }
        }
    }

    public final List snapshotListeners() {
        ArrayList snapshot;
        synchronized (listeners) {
            if (dirty) {
                // Sized to the current listener count so the copy does not have to grow while it
                // is filled.
                snapshot = new ArrayList(listeners.size());
                for (WebSocketListener listener : (ArrayList<WebSocketListener>) listeners) {
                    snapshot.add(listener);
                }
                this.snapshot = snapshot;
                dirty = false;
            } else {
                // The snapshot has already been created. Reuse it.
                snapshot = this.snapshot;
            }
        }
        // Returned after the lock is released, so later additions to listeners do not affect a
        // notification already in progress.
        return snapshot;
    }
}

/*
 * Worker thread that either connects or finishes a neovisionaries WebSocket, chosen by mode. Mode
 * 1 builds a FINISH_THREAD named FinishThread, and every other mode builds a CONNECT_THREAD named
 * ConnectThread. In execute, mode 0 connects and any other mode calls finish().
 */
package unnamed;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketListener;

import java.util.Iterator;

public final class WebSocketWorkerThread extends WebSocketWorker {
    public final int mode;
    public WebSocketWorkerThread(WebSocket socket, int mode) {
        // Java requires the super call to come first, so the thread name and type are chosen
        // inline from mode != 1.
        super(mode !=1 ? "ConnectThread":"FinishThread", socket, mode !=1?ThreadType.CONNECT_THREAD:ThreadType.FINISH_THREAD);
        this.mode = mode;
    }

    @Override
    public final void execute() {
        WebSocket socket = this.webSocket;
        switch (mode) {
            case 0:
                try {
                    socket.connect();
                    return;
                } catch (WebSocketException exception) {
                    WebSocketNotifier listenerManager = socket.getListenerManager();
                    // Each listener is called in its own try. If one listener throws, the error
                    // goes to notifyCallbackError and the loop moves on to the next listener.
                    Iterator iterator = listenerManager.snapshotListeners().iterator();
                    while (iterator.hasNext()) {
                        WebSocketListener listener = (WebSocketListener) iterator.next();
                        try {
                            listener.onConnectError(listenerManager.socket, exception);
                        } catch (Throwable callbackError) {
                            listenerManager.notifyCallbackError(listener, callbackError);
                        }
                    }
                    return;
                }
            default:
                socket.finish();
        }
    }
}

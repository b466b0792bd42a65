/*
 * Frame factory that builds ping frames for a WebSocket. It passes the payload bytes straight to
 * WebSocketFrame.createPingFrame.
 */
package unnamed;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;

public final class PingFrameFactory extends FrameFactory {
    public PingFrameFactory(WebSocket socket, String name, SocketHandler socketHandler) {
        // The socket, name and handler go to FrameFactory unchanged.
        super(socket, name, socketHandler);
    }

    @Override
    public final WebSocketFrame createPingFrame(byte[] bytes) {
        return WebSocketFrame.createPingFrame(bytes);
    }
}

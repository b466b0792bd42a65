/*
 * Routes handler messages to a frame loader: code 1 delivers a ready frame to the loader, and code
 * 2 clears the frame target through the loader's request manager.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final FrameLoader owner;

    public HandlerCallback(FrameLoader owner) {
        this.owner = owner;
    }

    @Override public boolean handleMessage(Message message) {
        if (message.what == 1) {
            FrameTarget target = (FrameTarget) message.obj;
            owner.onFrameReady(target);
            return true;
        } else if (message.what == 2) {
            FrameTarget target = (FrameTarget) message.obj;
            // After a clear the method still returns false, so the message is reported as
            // unhandled, the same as for any unknown code.
            owner.requestManager.clear(target);
        }
        return false;
    }
}

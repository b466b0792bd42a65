/*
 * One contender in a race of socket connections owned by a SocketRace. A thread may first wait on
 * delayLatch. Then, if the owner has no winner yet, it creates a socket, applies protocols and
 * connects within timeoutMs. The outcome reaches the owner through reportSuccess or reportFailure,
 * which count down the shared raceLatch.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

public final class SocketConnectThread extends Thread {
    public final CountdownGate delayLatch;
    public final SocketRace owner;
    public final CountdownGate raceLatch;
    public final SocketAddress address;
    public final String[] protocols;
    public final SocketFactory socketFactory;
    public final int timeoutMs;

    public SocketConnectThread(SocketRace owner, SocketFactory socketFactory, InetSocketAddress inetSocketAddress, String[] protocols, int timeoutMs, CountdownGate delayLatch, CountdownGate raceLatch) {
        this.owner = owner;
        this.socketFactory = socketFactory;
        this.address = inetSocketAddress;
        this.protocols = protocols;
        this.timeoutMs = timeoutMs;
        this.delayLatch = delayLatch;
        this.raceLatch = raceLatch;
    }

    // Only the first attempt to finish reports its outcome.
    public final void reportFailure(Exception exc) {
        // The count is checked and counted down under the owner's lock, so the check and the
        // action are one step; without the lock two threads could both see a non-zero count and
        // both report.
        synchronized (this.owner) {
            if (((CountDownLatch) this.raceLatch.latch).getCount() != 0) {
                this.owner.onFailure(exc);
                ((CountDownLatch) this.raceLatch.latch).countDown();
            }
        }
    }

    public final void reportSuccess(Socket socket) {
        synchronized (this.owner) {
            if (((CountDownLatch) this.raceLatch.latch).getCount() != 0) {
                this.owner.onConnected(this, socket);
                ((CountDownLatch) this.raceLatch.latch).countDown();
            } else {
                // The race is already decided, so this late connection is closed, not kept.
                try {
                    socket.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    @Override
    public final void run() {
        Socket socket = null;
        try {
            // A null delayLatch means the attempt starts at once. Otherwise the wait ends on a
            // count-down or after delayLatch.timeoutMs, and the attempt goes ahead in both cases.
            if (delayLatch != null) {
                ((CountDownLatch) delayLatch.latch).await(delayLatch.timeoutMs, TimeUnit.MILLISECONDS);
            }
            boolean decided = false;
            synchronized (owner) {
                // A winner already set means another attempt succeeded, so this thread exits
                // without opening a socket or reporting.
                if (owner.winner != null) {
                    decided = true;
                }
            }
            if (!decided) {
                socket = this.socketFactory.createSocket();
                SocketOptions.applyProtocols(socket, this.protocols);
                socket.connect(this.address, this.timeoutMs);
                reportSuccess(socket);
            }
        } catch (Exception e) {
            reportFailure(e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException unused) {
                }
            }
        }
    }
}

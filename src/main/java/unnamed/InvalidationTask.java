/*
 * Defers one of two static MultiInstanceInvalidationClient calls on a given client so the call can
 * be posted to an executor and run later; the opcode picks which call.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationTask implements Runnable {
    public final int opcode;
    public final MultiInstanceInvalidationClient client;

    public InvalidationTask(MultiInstanceInvalidationClient client, int opcode) {
        this.opcode = opcode;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Opcode 0 calls a; every other value calls b.
        switch (opcode) {
            case 0:
                MultiInstanceInvalidationClient.a(client);
                return;
            default:
                MultiInstanceInvalidationClient.b(client);
                return;
        }
    }
}

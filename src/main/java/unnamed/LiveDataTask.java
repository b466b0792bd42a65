/*
 * Defers one of two static RoomTrackingLiveData calls on a captured instance: opcode 0 runs a, and
 * any other opcode runs b. The task holds the instance strongly until it runs.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataTask implements Runnable {
    public final int opcode;
    public final RoomTrackingLiveData liveData;

    public LiveDataTask(RoomTrackingLiveData liveData, int opcode) {
        this.opcode = opcode;
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (opcode) {
            case 0:
                RoomTrackingLiveData.a(liveData);
                return;
            default:
                RoomTrackingLiveData.b(liveData);
                return;
        }
    }
}

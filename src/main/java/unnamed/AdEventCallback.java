/*
 * Callback that, for each event passed to a, sends the listener, index, timestamp and event to one
 * of two static r0 methods. The constructor used fixes which method runs, and the two constructors
 * differ only in argument order.
 */
package unnamed;

public final class AdEventCallback implements com.applovin.impl.hc.a_2 {
    /**
     * Set to 0 by the (listener, int, long) constructor, which selects r0.j, and to 1 by the
     * (listener, long, int) constructor, which selects r0.T.
     */
    public final int mode;
    public final com.applovin.impl.s0.a_2 listener;
    public final int index;
    public final long timestamp;

    public AdEventCallback(com.applovin.impl.s0.a_2 listener, int index, long timestamp) {
        this.mode = 0;
        this.listener = listener;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        // The argument must be an s0; any other type throws ClassCastException before dispatch.
        com.applovin.impl.s0 event = (com.applovin.impl.s0) obj;
        switch (mode) {
            case 0:
                com.applovin.impl.r0.j(listener, index, timestamp, event);
                return;
            default:
                com.applovin.impl.r0.T(listener, index, timestamp, event);
                return;
        }
    }

    public AdEventCallback(com.applovin.impl.s0.a_2 listener, long timestamp, int index) {
        this.mode = 1;
        this.listener = listener;
        this.timestamp = timestamp;
        this.index = index;
    }
}

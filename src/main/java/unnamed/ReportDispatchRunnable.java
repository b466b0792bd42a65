/*
 * Defers a call to one of two static f02.a_2 methods, passing a captured owner, index and
 * timestamp.
 */
package unnamed;

import com.yandex.mobile.ads.impl.f02;

public final class ReportDispatchRunnable implements Runnable {

    public final f02.a_2 owner;

    public final int index;

    public final long timestamp;

    public final int kind;

    /**
     * The (int, long) parameter order sets kind 0, which runs j. The (long, int) order of the
     * second constructor sets kind 1, which runs e.
     */
    public ReportDispatchRunnable(f02.a_2 owner, int index, long timestamp) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                f02.a_2.j(this.owner, this.index, this.timestamp);
                return;
            default:
                f02.a_2.e(this.owner, this.index, this.timestamp);
                return;
        }
    }

    public ReportDispatchRunnable(f02.a_2 owner, long timestamp, int index) {
        this.kind = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.index = index;
    }
}

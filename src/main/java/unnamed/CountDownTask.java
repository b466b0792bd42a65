/*
 * Runnable that passes a stored interval and CountDownLiveData instance to a static method, chosen
 * by mode: 0 calls a and any other value calls b.
 */
package unnamed;

import com.fensanix.sdk.support.vm.CountDownLiveData;

public final class CountDownTask implements Runnable {
    public final int mode;
    public final CountDownLiveData liveData;
    /**
     * Passed on unchanged; this class applies no unit or range check.
     */
    public final long interval;

    public CountDownTask(CountDownLiveData liveData, long interval, int mode) {
        this.mode = mode;
        this.liveData = liveData;
        this.interval = interval;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CountDownLiveData.a(liveData, interval);
                return;
            default:
                CountDownLiveData.b(liveData, interval);
        }
    }
}

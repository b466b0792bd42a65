/*
 * invoke takes one object, casts it to ja and passes it after the stored event time, load info and
 * media data to the static x for kind 0 or k for any other kind. An argument of another type
 * throws ClassCastException.
 */
package unnamed;

import com.yandex.mobile.ads.impl.au;

public final class InvokeCallback implements com.yandex.mobile.ads.impl.wj0.a_2 {
    public final com.yandex.mobile.ads.impl.ja.a_2 eventTime;
    public final com.yandex.mobile.ads.impl.n50 loadEventInfo;
    public final au mediaLoadData;
    public final int kind;

    /**
     * The three values are fixed at construction, so every invocation reports the same data to
     * whichever object it is given.
     */
    public InvokeCallback(com.yandex.mobile.ads.impl.ja.a_2 eventTime, com.yandex.mobile.ads.impl.n50 loadEventInfo, au mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object response) {
        switch (kind) {
            case 0: com.yandex.mobile.ads.impl.ku.x(eventTime, loadEventInfo, mediaLoadData, (com.yandex.mobile.ads.impl.ja) response); return;
            default:com.yandex.mobile.ads.impl.ku.k(eventTime, loadEventInfo, mediaLoadData, (com.yandex.mobile.ads.impl.ja) response);
        }
    }
}

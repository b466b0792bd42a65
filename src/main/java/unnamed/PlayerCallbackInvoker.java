/*
 * Captures a context, an info value and a data value. When invoked with a ja value, it forwards
 * all four to one of three static ku methods picked by kind.
 */
package unnamed;

public final class PlayerCallbackInvoker implements com.yandex.mobile.ads.impl.wj0.a_2 {
    public final int kind;

    public final com.yandex.mobile.ads.impl.un0 data;

    public final com.yandex.mobile.ads.impl.ak0 info;

    public final com.yandex.mobile.ads.impl.ja.a_2 context;

    public PlayerCallbackInvoker(com.yandex.mobile.ads.impl.ja.a_2 context, com.yandex.mobile.ads.impl.ak0 info, com.yandex.mobile.ads.impl.un0 data, int kind) {
        this.kind = kind;
        this.context = context;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void invoke(Object object) {
        // Kind 0 runs P and kind 1 runs B; every other value, negatives included, runs R. The
        // invoked object must be a ja or the cast throws.
        switch (this.kind) {
            case 0:
                com.yandex.mobile.ads.impl.ku.P(this.context, this.info, this.data, (com.yandex.mobile.ads.impl.ja)object);
                break;
            case 1:
                com.yandex.mobile.ads.impl.ku.B(this.context, this.info, this.data, (com.yandex.mobile.ads.impl.ja)object);
                break;
            default:
                com.yandex.mobile.ads.impl.ku.R(this.context, this.info, this.data, (com.yandex.mobile.ads.impl.ja)object);
        }
    }
}

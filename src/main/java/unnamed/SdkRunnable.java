/*
 * Hands a stored string to the sdk object when run, calling the static m for kind 0 and l for
 * every other kind.
 */
package unnamed;

public final class SdkRunnable implements java.lang.Runnable {
    public final com.applovin.impl.sdk.j sdk;
    public final int kind;
    public final String value;

    public SdkRunnable(com.applovin.impl.sdk.j sdk, String value, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.value = value;
    }

    @Override public void run() {
        switch (kind) {
            case 0: com.applovin.impl.sdk.j.m(sdk, value); return;
            default:com.applovin.impl.sdk.j.l(sdk, value);
        }
    }
}

package unnamed;

public abstract class SessionCallbacks {
    /**
     * Static hooks for session change, start and stop on a u00 source; every body is empty.
     */
    public static void onSessionChanged(com.yandex.mobile.ads.impl.u00 source, boolean flag) {
    }

    public static void onSessionStarted(com.yandex.mobile.ads.impl.u00 source) {
    }

    public static void onSessionStopped(com.yandex.mobile.ads.impl.u00 source) {
    }
}

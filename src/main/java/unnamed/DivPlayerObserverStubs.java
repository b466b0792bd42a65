/*
 * Static methods with empty bodies taking a DivPlayer observer; calling any of them has no effect,
 * and the observer and the long value are ignored.
 */
package unnamed;

import com.yandex.div.core.player.DivPlayer;

public abstract class DivPlayerObserverStubs {
    public static void noOpA(final DivPlayer.Observer observer) {
    }

    public static void noOpC(final DivPlayer.Observer observer) {
    }

    public static void noOpB(final DivPlayer.Observer observer, final long n) {
    }

    public static void noOpG(final DivPlayer.Observer observer) {
    }

    public static void noOpF(final DivPlayer.Observer observer) {
    }

    public static void noOpD(final DivPlayer.Observer observer) {
    }

    public static void noOpE(final DivPlayer.Observer observer) {
    }


}

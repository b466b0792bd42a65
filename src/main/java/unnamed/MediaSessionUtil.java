/*
 * Static helpers for a manager: createHolder ignores all of its arguments and returns a static
 * field of the holder type, while detach and release do nothing.
 */
package unnamed;

import android.os.Looper;

import com.applovin.impl.f9;

public abstract class MediaSessionUtil {
    public static com.applovin.impl.b7.b createHolder(com.applovin.impl.b7 manager, Looper looper, com.applovin.impl.a7.a_2 listener, f9 mediaIdMap) {
        // Reads the static field through a typed null reference
        return ((com.applovin.impl.b7.b) null).a;
    }

    public static void detach(com.applovin.impl.b7 manager) {
    }

    public static void release(com.applovin.impl.b7 manager) {
    }
}

/*
 * Returns an object's hash through its hash method, so a null argument throws
 * NullPointerException.
 */
package unnamed;

import com.yandex.div.data.Hashable;

public abstract class HashableUtil {
    public static int hashOf(Hashable obj) {
        return obj.hash();
    }
}

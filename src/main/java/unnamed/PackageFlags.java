/*
 * Builds PackageManager flag objects from fixed numeric values for application-info and
 * resolve-info queries; these flag types exist only from Android API level 33.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags metaDataApplicationFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}

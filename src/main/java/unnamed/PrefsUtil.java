/*
 * Deletes a named shared preferences store through the given context and ignores the success
 * result.
 */
package unnamed;

import android.content.Context;

public abstract class PrefsUtil {
    public static void deletePrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
    }
}

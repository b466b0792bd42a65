/*
 * Static no-op hooks for the back-gesture callbacks of a
 * FragmentManager.OnBackStackChangedListener; every method ignores its arguments and returns at
 * once, so calling any of them has no effect.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentBackStackHelper {
    public static void onBackCancelled(FragmentManager.OnBackStackChangedListener listener) {
    }

    public static void onBackStartedFor(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isPop) {
    }

    public static void onBackProgressed(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEventCompat) {
    }

    public static void onBackCommitted(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isPop) {
    }
}

/*
 * Click listener that captures a NavController and an AppBarConfiguration and hands both, with the
 * clicked view, to one of two NavigationUI static handlers chosen by the tag.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

// Forwards the click to the NavigationUI handler selected by type.
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int type) {
        this.type = type;
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Tag 0 calls NavigationUI.d and every other value calls NavigationUI.a. Both receive the
        // same captured controller and configuration, so one controller and configuration pair can
        // back several listeners that differ only in tag.
        switch (type) {
            case 0:
                NavigationUI.d(navController, appBarConfiguration, view);
                return;
            default:
                NavigationUI.a(navController, appBarConfiguration, view);
                return;
        }
    }
}

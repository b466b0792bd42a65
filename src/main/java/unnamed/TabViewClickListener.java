/*
 * Click listener that hands every clicked view to TabView.a and holds no state.
 */
package unnamed;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        TabView.a(view);
    }
}

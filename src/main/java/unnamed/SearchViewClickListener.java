/*
 * One click listener class for several SearchView buttons; mode picks which static SearchView
 * handler receives the view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchView searchView;

    public SearchViewClickListener(final SearchView searchView, final int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 goes to g, mode 1 to c, and every other mode to b, always with the clicked view.
        switch (mode) {
            case 0:
                SearchView.g(searchView, view);
                return;
            case 1:
                SearchView.c(searchView, view);
                return;
            default:
                SearchView.b(searchView, view);
                return;
        }
    }
}

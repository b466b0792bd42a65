/*
 * Supplies the tab list for a tabbed card UI by passing the stored list through one of three
 * static helpers, chosen by kind on every getTabs call.
 */
package unnamed;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.List;

public final class TabsInput implements BaseDivTabbedCardUi.Input {
    public final List tabs;
    public final int kind;

    public TabsInput(List tabs, int kind) {
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public List getTabs() {
        // Kind 0 uses the adapter's helper, kind 1 the binder's a, and every other value the
        // binder's c.
        switch (kind) {
            case 0: return DivTabsAdapter.c(tabs);
            case 1: return DivTabsBinder.a(tabs);
            default:return DivTabsBinder.c(tabs);
        }
    }
}

/*
 * Static helpers that pass a border action on to the drawer of a DivBorderSupports. When there is
 * no drawer they do nothing.
 */
package unnamed;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;
import com.yandex.div.core.view2.divs.widgets.DivBorderSupports;

public abstract class BorderUtils {
    /**
     * Passes the new width and height on to the drawer.
     */
    public static void onBoundsChanged(DivBorderSupports supports, int width, int height) {
        DivBorderDrawer divBorderDrawer = supports.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            divBorderDrawer.onBoundsChanged(width, height);
        }
    }

    /**
     * Asks the shared border utility to invalidate this drawer's border.
     */
    public static void invalidateBorders(DivBorderSupports supports) {
        DivBorderDrawer divBorderDrawer = supports.getDivBorderDrawer();
        if (divBorderDrawer != null) {
            DivBorderUtils.invalidateBorder(divBorderDrawer);
        }
    }
}

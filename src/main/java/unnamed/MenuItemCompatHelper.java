/*
 * Static helpers that forward a content description or tooltip text to a SupportMenuItem and
 * return the MenuItem that the call yields.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemCompatHelper {
    public static MenuItem withContentDescription(SupportMenuItem menuItem, CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    public static MenuItem withTooltipText(SupportMenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}

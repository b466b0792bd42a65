/*
 * Holds one shared UnsupportedItemViewModel_Factory, created when the class initialises.
 */
package unnamed;

import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel_Factory;

public abstract class ViewModelFactories {
    public static final UnsupportedItemViewModel_Factory unsupportedItemFactory = new UnsupportedItemViewModel_Factory();
}

/*
 * Fixed table from binding variable ids to their names, filled once at class load; the capacity of
 * 4 matches the four entries.
 */
package unnamed;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray<String> keys;

    static {
        keys = new SparseArray<>(4);
        keys.put(0, "_all");
        keys.put(1, "fragment");
        keys.put(2, "view");
        keys.put(3, "viewModel");
    }
}

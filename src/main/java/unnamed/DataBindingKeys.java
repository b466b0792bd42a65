/*
 * Fixed table from binding variable ids to their names, filled once at class load; the capacity of
 * 4 matches the four entries.
 */
package unnamed;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray<String> keys;

    static {
        SparseArray<String> sparseArray = new SparseArray<>(4);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "fragment");
        sparseArray.put(2, "view");
        sparseArray.put(3, "viewModel");
    }
}

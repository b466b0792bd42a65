/*
 * Single-method callback that is handed an android.graphics.Matrix to work on.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {
    void transform(Matrix matrix);
}

/*
 * createSurfaceView returns null for every width and height, so callers must handle null.
 */
package unnamed;

import android.view.SurfaceView;

public abstract class SurfaceViewFactory {
    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }
}

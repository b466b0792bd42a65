/*
 * Builds a rounded-rectangle clip Path covering the whole view of a DivBorderDrawer, reusing one
 * Path and one RectF across rebuilds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;

public final class RoundedRectClip {
    public final DivBorderDrawer borderDrawer;
    public final RectF bounds;
    public final Path clipPath;

    public RoundedRectClip(DivBorderDrawer borderDrawer) {
        this.borderDrawer = borderDrawer;
        this.clipPath = new Path();
        this.bounds = new RectF();
    }

    /**
     * Reads the view's current width and height on every call, so the clip follows resizes. radii
     * uses Path.addRoundRect's layout of eight x/y corner values and is cloned before use.
     */
    public final void rebuildClipPath(float[] radii) throws CloneNotSupportedException {
        this.bounds.set(0.0f, 0.0f, this.borderDrawer.view.getWidth(), this.borderDrawer.view.getHeight());
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, radii.clone(), Path.Direction.CW);
        this.clipPath.close();
    }
}

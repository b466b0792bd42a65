/*
 * Walks the text of an SVG element and gathers its geometry. In one mode the glyph outlines of
 * each run are appended to a Path; in the other, the bounds of runs and of paths referenced by
 * textPath nodes are unioned into a RectF. filterNode decides per node and processText handles
 * each run of characters. offsetX carries the pen position from one call to the next, so each run
 * is placed after the one before.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class TextPathBounds extends TextProcessor {
    // 0 collects glyph outlines into a Path, 1 collects text bounds into a RectF.
    public final int mode;
    /**
     * The accumulator for the mode: in mode 0 it is the caller's Path, which is added to in place;
     * in mode 1 it is a RectF that starts empty.
     */
    public final Object target;
    public final com.caverock.androidsvg.l renderer;
    /**
     * Horizontal pen position; it starts at the constructor's x and grows by each run's measured
     * width.
     */
    public float offsetX;
    public final float baseY;

    public TextPathBounds(float x, float y, Path path, com.caverock.androidsvg.l renderer) {
        super(renderer);
        this.mode = 0;
        this.renderer = renderer;
        this.offsetX = x;
        this.baseY = y;
        this.target = path;
    }

    public TextPathBounds(com.caverock.androidsvg.l renderer, float x, float y) {
        super(renderer);
        this.mode = 1;
        this.renderer = renderer;
        this.target = new RectF();
        this.offsetX = x;
        this.baseY = y;
    }

    @Override
    public final boolean filterNode(SvgNode node) {
        switch (this.mode) {
            case 0:
                // A textPath in mode 0 is skipped with only a warning, so its text never reaches
                // the Path; every other node is accepted.
                if (node instanceof SvgTextPath) {
                    Log.w("SVGAndroidRenderer", String.format("Using <textPath> elements in a clip path is not supported."));
                    return false;
                }
                return true;
            default:
                // In bounds mode a textPath adds the bounds of the path it references, not of its
                // glyphs. The href is resolved, the path data is converted, the element's
                // transform is applied, and the result is unioned in. An unresolved href is only
                // reported, and the cast to SvgPath throws if the reference is another kind of
                // element. Either way this node returns false.
                if (node instanceof SvgTextPath) {
                    SvgTextPath textPathNode = (SvgTextPath) node;
                    SvgElement ref = node.document.resolveIRI(textPathNode.href);
                    if (ref == null) {
                        com.caverock.androidsvg.l.o("TextPath path reference '%s' not found", textPathNode.href);
                    } else {
                        SvgPath pathNode = (SvgPath) ref;
                        Path path = new PathConverter(pathNode.pathData).path;
                        Matrix matrix = pathNode.transform;
                        if (matrix != null) {
                            path.transform(matrix);
                        }
                        RectF boxF = new RectF();
                        path.computeBounds(boxF, true);
                        ((RectF) this.target).union(boxF);
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void processText(String str) {
        switch (this.mode) {
            case 0:
                // Outlines are added only when W() returns true, but the pen moves by the measured
                // width either way, so later runs keep their positions. Example: a run 20 wide
                // starting at offsetX 10 leaves offsetX at 30.
                if (this.renderer.W()) {
                    Path spanPath = new Path();
                    this.renderer.d.d.getTextPath(str, 0, str.length(), this.offsetX, this.baseY, spanPath);
                    ((Path) this.target).addPath(spanPath);
                }
                this.offsetX += this.renderer.d.d.measureText(str);
                return;
            default:
                if (this.renderer.W()) {
                    Rect bbox = new Rect();
                    this.renderer.d.d.getTextBounds(str, 0, str.length(), bbox);
                    // getTextBounds gives a box relative to the origin, so it is shifted by the
                    // pen position and baseY before the union.
                    RectF spanBB = new RectF(bbox);
                    spanBB.offset(this.offsetX, this.baseY);
                    ((RectF) this.target).union(spanBB);
                }
                this.offsetX += this.renderer.d.d.measureText(str);
                return;
        }
    }
}

/*
 * Ellipse node of the SVG tree, holding centre and radius values and reporting its node name as
 * ellipse.
 */
package unnamed;

public final class SvgEllipse extends SvgShape {
    public com.caverock.androidsvg.i cx;
    public com.caverock.androidsvg.i cy;
    public com.caverock.androidsvg.i rx;
    public com.caverock.androidsvg.i ry;

    public SvgEllipse() {
    }

    @Override
    public final String getNodeName() {
        return "ellipse";
    }
}

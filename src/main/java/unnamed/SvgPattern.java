/*
 * Node for an SVG pattern element, holding its unit flags, transform, position and size lengths
 * and link reference; the element name it reports is always "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgPattern extends SvgGroupElement implements SvgReferenceTarget {
    /**
     * Boxed, so it stays null until assigned, which keeps unset apart from false.
     */
    public Boolean patternUnitsSet;
    public Boolean patternContentUnitsSet;
    public Matrix patternTransform;
    public com.caverock.androidsvg.i patternXLength;
    public com.caverock.androidsvg.i patternYLength;
    public com.caverock.androidsvg.i patternWidthLength;
    public com.caverock.androidsvg.i patternHeightLength;
    public String xlinkHref;

    @Override
    public final String getElementName() {
        return "pattern";
    }
}

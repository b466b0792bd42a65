/*
 * Base node of the SVG tree, linking each element to its document and parent.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

public abstract class SvgElement {
    public SVG svg;
    public SvgContainer parent;

    public SvgElement() {
    }

    public String getNodeName() {
        return "";
    }
}

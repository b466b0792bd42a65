package unnamed;

import java.util.ArrayList;

/**
 * SVG style element with optional fields that all start as null, and text output that comes from
 * describe().
 */
public abstract class SvgStyleBase extends SvgElement {

    public String label = null;
    public Boolean enabled = null;
    public com.caverock.androidsvg.j primary = null;
    public com.caverock.androidsvg.j secondary = null;
    public ArrayList entries = null;

    public abstract String describe();

    @Override
    public final String toString() {
        return describe();
    }
}

/*
 * SVG mask node, tag "mask". It is not rendered directly, and both Boolean flags start null.
 */
package unnamed;

public final class MaskElement extends ContainerElement implements NonRenderedElement {
    public com.caverock.androidsvg.i maskHeight;
    public com.caverock.androidsvg.i maskWidth;
    public Boolean userSpaceUnits;
    public Boolean clipToBounds = null;

    @Override
    public final String tagName() {
        return "mask";
    }
}

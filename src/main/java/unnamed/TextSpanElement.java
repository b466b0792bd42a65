/*
 * SVG tspan container node whose getStyle returns the mutable public style field as is.
 */
package unnamed;

public final class TextSpanElement extends SvgContainerNode implements TextSpanStyleHolder {
    public SvgStyle style;

    @Override
    public final SvgStyle getStyle() {
        return this.style;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}

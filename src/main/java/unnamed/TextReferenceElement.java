/*
 * SVG tref node that reports the referenced element's style as its own text style; null until
 * referencedElement is assigned.
 */
package unnamed;

public final class TextReferenceElement extends TextContainerElement implements TextSpanContent {
    public String reference;
    public TextStyle referencedElement;

    @Override
    public final TextStyle getTextStyle() {
        return this.referencedElement;
    }

    @Override
    public final String tagName() {
        return "tref";
    }
}

/*
 * SAX handler that relays each parse event to the parser object it wraps: character data goes to J
 * as a string, element starts to I, element ends to c, and processing instructions to d.
 * startDocument installs a new SVG on the parser's field a before any element arrives, so each
 * parse begins with an empty result.
 */
package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgSaxHandler extends DefaultHandler2 {
    public final com.caverock.androidsvg.q parser;

    public SvgSaxHandler(com.caverock.androidsvg.q parser) {
        this.parser = parser;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] chars, int start, int length) throws SVGParseException {
        // A new String is built from only the given range, since SAX may reuse the chars array
        // between calls.
        this.parser.J(new String(chars, start, length));
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endDocument() {
        // Only dereferences the parser, throwing NullPointerException if it is null; no work is
        // done at document end.
        this.parser.getClass();
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        this.parser.c(uri, localName, qName);
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void processingInstruction(String target, String data) {
        this.parser.d(target, com.caverock.androidsvg.q.C(new com.caverock.androidsvg.p(data)));
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startDocument() {
        com.caverock.androidsvg.q svgParser = this.parser;
        svgParser.getClass();
        svgParser.a = new SVG();
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SVGParseException {
        this.parser.I(uri, localName, qName, attributes);
    }
}

package unnamed;

/**
 * Adds up the rendered width of text. Each chunk passed to processText is measured with
 * measureText on owner.d.d and added to totalWidth, which starts at zero.
 */
public final class TextWidthMeasurer extends TextProcessor {

    public final com.caverock.androidsvg.l owner;
    public float totalWidth = 0.0f;

    public TextWidthMeasurer(com.caverock.androidsvg.l owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final void processText(String str) {
        this.totalWidth = this.owner.d.d.measureText(str) + this.totalWidth;
    }
}

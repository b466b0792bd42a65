/*
 * Subclass of h with five extra i-typed fields, m through q, whose m method always returns the
 * name radialGradient.
 */
package unnamed;

public final class SvgRadialGradient extends com.caverock.androidsvg.h {
    public com.caverock.androidsvg.i m;
    public com.caverock.androidsvg.i n;
    public com.caverock.androidsvg.i o;
    public com.caverock.androidsvg.i p;
    public com.caverock.androidsvg.i q;

    @Override // com.caverock.androidsvg.h
    public final String m() {
        return "radialGradient";
    }
}

/*
 * Adapts MaterialDynamicColors to java.util.function.Function, so that a DynamicScheme can be
 * mapped to a color result through one object per selector. Each instance keeps the colors object
 * and a kind. apply casts its argument to DynamicScheme, which throws ClassCastException for any
 * other type, and then returns whatever the branch named by kind returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 26 have explicit branches. Any other value, such as 27 or -1, takes the default
     * branch and returns N0.
     */
    public final int kind;

    /**
     * Used by every branch, either as the receiver of highestSurface or as the first argument of a
     * static helper.
     */
    public final MaterialDynamicColors materialDynamicColors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.materialDynamicColors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // The default label is listed first but matches only unlisted kinds, and every branch
        // returns, so no case falls through to another.
        switch (this.kind) {
            default:
                // The static branches pass both the colors object and the scheme. For example,
                // kind 0 returns L1(colors, scheme) and kind 26 returns h1(colors, scheme).
                return MaterialDynamicColors.N0(this.materialDynamicColors, (DynamicScheme)object);
            case 0:
                return MaterialDynamicColors.L1(this.materialDynamicColors, (DynamicScheme)object);
            case 1:
                // Kinds 1, 3, 7, 11, 13, 15 and 19 all call the instance method highestSurface
                // with the scheme, so those kinds give identical results.
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 2:
                return MaterialDynamicColors.A0(this.materialDynamicColors, (DynamicScheme)object);
            case 3:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 4:
                return MaterialDynamicColors.W0(this.materialDynamicColors, (DynamicScheme)object);
            case 5:
                return MaterialDynamicColors.c2(this.materialDynamicColors, (DynamicScheme)object);
            case 6:
                return MaterialDynamicColors.m(this.materialDynamicColors, (DynamicScheme)object);
            case 7:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 8:
                return MaterialDynamicColors.d1(this.materialDynamicColors, (DynamicScheme)object);
            case 9:
                return MaterialDynamicColors.y(this.materialDynamicColors, (DynamicScheme)object);
            case 10:
                return MaterialDynamicColors.W(this.materialDynamicColors, (DynamicScheme)object);
            case 11:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 12:
                return MaterialDynamicColors.Y(this.materialDynamicColors, (DynamicScheme)object);
            case 13:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 14:
                return MaterialDynamicColors.w0(this.materialDynamicColors, (DynamicScheme)object);
            case 15:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 16:
                return MaterialDynamicColors.v1(this.materialDynamicColors, (DynamicScheme)object);
            case 17:
                return MaterialDynamicColors.V1(this.materialDynamicColors, (DynamicScheme)object);
            case 18:
                return MaterialDynamicColors.H1(this.materialDynamicColors, (DynamicScheme)object);
            case 19:
                return this.materialDynamicColors.highestSurface((DynamicScheme)object);
            case 20:
                return MaterialDynamicColors.p0(this.materialDynamicColors, (DynamicScheme)object);
            case 21:
                return MaterialDynamicColors.P1(this.materialDynamicColors, (DynamicScheme)object);
            case 22:
                return MaterialDynamicColors.l0(this.materialDynamicColors, (DynamicScheme)object);
            case 23:
                return MaterialDynamicColors.V0(this.materialDynamicColors, (DynamicScheme)object);
            case 24:
                return MaterialDynamicColors.l1(this.materialDynamicColors, (DynamicScheme)object);
            case 25:
                return MaterialDynamicColors.e0(this.materialDynamicColors, (DynamicScheme)object);
            case 26:
                return MaterialDynamicColors.h1(this.materialDynamicColors, (DynamicScheme)object);
        }
    }
}

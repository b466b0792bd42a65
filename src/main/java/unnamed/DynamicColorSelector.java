/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function from DynamicScheme to a
 * result, with the call chosen once by the fixed case index. One selector can be applied to any
 * number of schemes, and the scheme is the only thing that varies between calls. Both fields are
 * final, so a given selector always makes the same call.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Resolves a value from a {@link DynamicScheme} through the {@link MaterialDynamicColors} entry
 * selected by the case index.
 */
public final class DynamicColorSelector implements Function {
  /**
   * Chooses the branch in apply. Any value outside 0 to 28, including negatives, falls through to
   * the default branch.
   */
  public final int caseIndex;
  public final MaterialDynamicColors colors;

  public DynamicColorSelector(MaterialDynamicColors colors, int caseIndex) {
    this.caseIndex = caseIndex;
    this.colors = colors;
  }

  @Override
  public final Object apply(Object scheme) {
    // A non-DynamicScheme argument makes this cast throw ClassCastException. A null argument
    // passes the cast and is handed on unchanged.
    DynamicScheme s = (DynamicScheme) scheme;
    // Cases 0, 2, 4, 9, 11, 13, 16, 17, 19, 24 and 26 all call highestSurface on the instance.
    // Every other case passes the instance and the scheme to a static MaterialDynamicColors
    // method. For example, caseIndex 3 returns MaterialDynamicColors.f(colors, s).
    switch (caseIndex) {
      case 0:
        return colors.highestSurface(s);
      case 1:
        return MaterialDynamicColors.a0(colors, s);
      case 2:
        return colors.highestSurface(s);
      case 3:
        return MaterialDynamicColors.f(colors, s);
      case 4:
        return colors.highestSurface(s);
      case 5:
        return MaterialDynamicColors.U(colors, s);
      case 6:
        return MaterialDynamicColors.E1(colors, s);
      case 7:
        return MaterialDynamicColors.B0(colors, s);
      case 8:
        return MaterialDynamicColors.i1(colors, s);
      case 9:
        return colors.highestSurface(s);
      case 10:
        return MaterialDynamicColors.X0(colors, s);
      case 11:
        return colors.highestSurface(s);
      case 12:
        return MaterialDynamicColors.Z1(colors, s);
      case 13:
        return colors.highestSurface(s);
      case 14:
        return MaterialDynamicColors.J0(colors, s);
      case 15:
        return MaterialDynamicColors.h(colors, s);
      case 16:
        return colors.highestSurface(s);
      case 17:
        return colors.highestSurface(s);
      case 18:
        return MaterialDynamicColors.I(colors, s);
      case 19:
        return colors.highestSurface(s);
      case 20:
        return MaterialDynamicColors.j1(colors, s);
      case 21:
        return MaterialDynamicColors.k1(colors, s);
      case 22:
        return MaterialDynamicColors.h0(colors, s);
      case 23:
        return MaterialDynamicColors.z0(colors, s);
      case 24:
        return colors.highestSurface(s);
      case 25:
        return MaterialDynamicColors.q(colors, s);
      case 26:
        return colors.highestSurface(s);
      case 27:
        return MaterialDynamicColors.c1(colors, s);
      case 28:
        return MaterialDynamicColors.H0(colors, s);
      // Handles index 29 and any other value not listed above, such as -1 or 100.
      default:
        return MaterialDynamicColors.C(colors, s);
    }
  }
}

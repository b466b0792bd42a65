/*
 * Exposes the window metrics calculator companion as static calls that get the calculator,
 * override its decorator or reset it.
 */
package unnamed;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHolder {
    static {
        // Touching the companion in the static initializer loads it when this class is first used;
        // the local variable itself is never read.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void setDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    public static void resetCalculator() {
        WindowMetricsCalculator.Companion.reset();
    }
}

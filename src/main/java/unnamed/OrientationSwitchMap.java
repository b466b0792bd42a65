package unnamed;

import tv.superawesome.sdk.publisher.SAOrientation;

/**
 * Maps each SAOrientation ordinal to a fixed number: ANY 1, PORTRAIT 2, LANDSCAPE 3. Ordinals that
 * are not filled stay 0.
 */
public abstract class OrientationSwitchMap {
    public static final int[] orientationCases = new int[SAOrientation.values().length];

    static {
        // Catching NoSuchFieldError lets the table still load when one constant is missing at run
        // time; only that entry stays 0.
        try {
            orientationCases[SAOrientation.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationCases[SAOrientation.PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationCases[SAOrientation.LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

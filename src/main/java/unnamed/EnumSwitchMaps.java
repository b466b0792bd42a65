/*
 * Tables mapping each enum constant's ordinal to a small 1-based case number, so switches branch
 * on fixed numbers instead of raw ordinals. Each table is sized to the enum's current constant
 * count. Any ordinal not assigned below keeps Java's default 0, which matches no case and falls to
 * a switch's default branch. Both tables are filled once, in order, when the class initializes.
 */
package unnamed;

import tv.superawesome.lib.samodelspace.vastad.SAVASTAdType;
import tv.superawesome.lib.sautils.SAUtils;

/**
 * Ordinal lookup tables used by switches over SuperAwesome enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Example: a connection type of wifi maps to 6 and cellular_5g to 8, whatever their ordinals
     * are.
     */
    public static final int[] connectionTypeCases = new int[SAUtils.SAConnectionType.values().length];
    public static final int[] vastAdTypeCases;

    static {
        // If a constant is absent from the enum at runtime, looking it up throws NoSuchFieldError;
        // the catch skips that entry, leaving 0, instead of failing class initialization.
        try {
            connectionTypeCases[SAUtils.SAConnectionType.cellular_unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.cellular_2g.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.cellular_3g.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.ethernet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.wifi.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.cellular_4g.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            connectionTypeCases[SAUtils.SAConnectionType.cellular_5g.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Created inside the static block, after the first table is filled. Invalid maps to 1,
        // InLine to 2 and Wrapper to 3.
        vastAdTypeCases = new int[SAVASTAdType.values().length];
        try {
            vastAdTypeCases[SAVASTAdType.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vastAdTypeCases[SAVASTAdType.InLine.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vastAdTypeCases[SAVASTAdType.Wrapper.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

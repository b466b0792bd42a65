/*
 * Maps SAWebPlayer.Event ordinals to small consecutive case numbers, 1 to 7. A switch on that enum
 * can then use a fixed table built when the class loads.
 */
package unnamed;

import tv.superawesome.lib.sawebplayer.SAWebPlayer;

public abstract class SAWebPlayerEventMapping {
    /**
     * Indexed by ordinal and sized to the enum at run time; any event that is not assigned below
     * keeps 0.
     */
    public static final int[] eventCases = new int[SAWebPlayer.Event.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant missing from the
        // enum at run time skips just that entry and keeps the rest of the table.
        try {
            eventCases[SAWebPlayer.Event.Web_Prepared.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Loaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Started.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Layout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Empty.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventCases[SAWebPlayer.Event.Web_Click.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

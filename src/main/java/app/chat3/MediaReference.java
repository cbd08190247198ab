/*
 * Gives each listed constant of four enums (Placement, ConnectionQuality, CallState and
 * AudioRoute) a case number starting at 1, stored in a table indexed by the constant's ordinal. A
 * switch over one of these enums looks up its value's ordinal in the matching table and branches
 * on the number found there. Because the tables are filled at run time, the case numbers stay the
 * same even if the enum constants are reordered.
 */
package app.chat3;

// Ordinal lookup tables for switch statements over these enums.
public abstract class MediaReference {
    public static final int[] $SwitchMap$m6$CornerPosition;
    public static final int[] $SwitchMap$d6$NetworkQuality;
    public static final int[] $SwitchMap$d6$CallState;
    public static final int[] $SwitchMap$d6$AudioRoute;

    static {
        // Every table is sized by its enum's values().length, so any ordinal is in range. A
        // constant with no entry reads as 0, which matches none of the numbered cases.
        int[] cornerMap = new int[Placement.values().length];
        // Each assignment sits in its own try, so a constant absent at run time throws
        // NoSuchFieldError for that entry alone. The error is caught, and the remaining entries
        // and the static initialiser still complete.
        try {
            cornerMap[Placement.TOP_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Placement.TOP_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Placement.BOTTOM_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Placement.BOTTOM_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Placement fills the field named CornerPosition; the four corners get 1 to 4.
        $SwitchMap$m6$CornerPosition = cornerMap;
        // ConnectionQuality fills the field named NetworkQuality, with UNKNOWN last at 4.
        int[] qualityMap = new int[app.call.ConnectionQuality.values().length];
        try {
            qualityMap[app.call.ConnectionQuality.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[app.call.ConnectionQuality.FAIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[app.call.ConnectionQuality.POOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            qualityMap[app.call.ConnectionQuality.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$d6$NetworkQuality = qualityMap;
        // The nine listed call states get 1 to 9 in the order shown. For example, a switch on
        // ACTIVE reads stateMap[ACTIVE.ordinal()] and gets 6, and IDLE gets 9.
        int[] stateMap = new int[app.call.CallState.values().length];
        try {
            stateMap[app.call.CallState.PREFLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.OUTGOING_RINGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.INCOMING_RINGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.RECOVERING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.ACTIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.ENDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[app.call.CallState.IDLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$d6$CallState = stateMap;
        // Audio routes get 1 to 4, with EARPIECE at 1 and WIRED_HEADSET at 4.
        int[] routeMap = new int[app.call.AudioRoute.values().length];
        try {
            routeMap[app.call.AudioRoute.EARPIECE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeMap[app.call.AudioRoute.SPEAKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routeMap[app.call.AudioRoute.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routeMap[app.call.AudioRoute.WIRED_HEADSET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$d6$AudioRoute = routeMap;
    }
}

package app.chat2;

// Maps ExportScope ordinals to the case labels of the timeline query: 1 messages and calls,
// 2 messages only, 3 calls only.
public final class OperationSwitchMap {
    public static final int[] filterCaseMap;

    static {
        int[] map = new int[ExportScope.values().length];
        map[ExportScope.ALL.ordinal()] = 1;
        map[ExportScope.MEDIA.ordinal()] = 2;
        map[ExportScope.CALLS.ordinal()] = 3;
        filterCaseMap = map;
    }

    private OperationSwitchMap() {
    }
}

/*
 * Lists the reasons a call can end, each carrying a wire name.
 */
package app.call;

import t9.a_2;
import t9.b_2;

public enum CallEndReason {
    ENDED("ENDED"),
    DECLINED("DECLINED"),
    CANCELED("CANCELED"),
    UNANSWERED("UNANSWERED"),
    FAILED("FAILED"),
    ANSWERED_ELSEWHERE("ANSWERED_ELSEWHERE"),
    DECLINED_ELSEWHERE("DECLINED_ELSEWHERE");

    /**
     * Built once from values(), so getEntries returns the same wrapper on every call.
     */
    private static final a_2 entries = new b_2(values());
    public static final CallEndReasonCompanion Companion = new CallEndReasonCompanion();
    /**
     * Each wire name is spelled exactly like its constant.
     */
    private final String wireName;

    CallEndReason(String wireName) {
        this.wireName = wireName;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getWireName() {
        return this.wireName;
    }
}

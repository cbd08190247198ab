/*
 * Maps an integer to a PercentLevel by comparing it with each entry's getPercent, and falls back
 * to PercentLevel.getDefault.
 */
package app.chat3;

import java.util.Iterator;

public final class ModeLookup {
    public static PercentLevel findByCode(int i) {
        Iterator<PercentLevel> it = PercentLevel.getEntries().iterator();
        PercentLevel match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PercentLevel percentLevel = (PercentLevel) it.next();
            // The first matching entry in getEntries order wins. For example, a code that matches
            // no entry's percent returns the default.
            if (percentLevel.getPercent() == i) {
                match = percentLevel;
                break;
            }
        }
        return match == null ? PercentLevel.getDefault() : match;
    }

    public static PercentLevel getDefault() {
        return PercentLevel.getDefault();
    }
}

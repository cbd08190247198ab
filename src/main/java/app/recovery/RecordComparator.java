/*
 * Orders LocationDiagnosticEvent objects by occurredAtMs via da.a_2.j; any other argument type
 * throws ClassCastException.
 */
package app.recovery;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return da.a_2.j(((LocationDiagnosticEvent) first).occurredAtMs, ((LocationDiagnosticEvent) second).occurredAtMs);
    }
}

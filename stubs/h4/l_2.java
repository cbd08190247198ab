// Stand-in for DataStore's SharedPreferencesMigration MIGRATE_ALL_KEYS sentinel (androidx.datastore.migrations), named h4.l_2 by the code.
package h4;

import java.util.LinkedHashSet;
import java.util.Set;

public final class l_2 {
    /** The set that means "migrate every key"; it is compared by identity. */
    public static final Set<String> a = new LinkedHashSet<>();

    private l_2() {
    }
}

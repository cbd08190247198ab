/*
 * State provider that hands itself to the holder's z under the key androidx.savedstate.Restarter
 * during construction. When asked to save, it returns a Bundle listing its collected class names
 * under classes_to_restore.
 */
package app.restore;

import app.api.l0_2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import m9.j_2;

import t4.m_2;

/**
 * Registers itself with the saved-state registry and saves the collected class names
 * under "classes_to_restore".
 */
public final class SavedStateRestarter implements StateProvider {
    /**
     * Insertion-ordered set that starts empty; it drops duplicate names and keeps the first-added
     * order in the saved list.
     */
    public final LinkedHashSet kinematicsStore;

    public SavedStateRestarter(l0_2 saveableStateHolder) {
        LinkedHashSet classNames = new LinkedHashSet();
        this.kinematicsStore = classNames;
        saveableStateHolder.z("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        j_2[] pairs = new j_2[0];
        Bundle bundle = m_2.c(Arrays.copyOf(pairs, pairs.length));
        List list = n9.m_2.Y0(this.kinematicsStore);
        // putStringArrayList requires an ArrayList, so any other List returned here is copied into
        // one first.
        if(!(list instanceof ArrayList)) {
            list = new ArrayList(list);
        }
        bundle.putStringArrayList("classes_to_restore", (ArrayList)list);
        return bundle;
    }
}

/*
 * Keeps an insertion-ordered set of device ids, either seeded from a list or empty. It adds ids
 * reported with status 401 and trims the set to 32 entries.
 */
package app.chat2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class RecentDeviceIds {
    public final LinkedHashSet deviceIds;

    public RecentDeviceIds(List initialDeviceIds) {
        ba.k_2.f((Object)initialDeviceIds, (String)"initialIds");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Duplicates in the seed collapse to their first position. This constructor applies no
        // 32-entry cap; rememberDevice trims only after its next successful add.
        Iterator iterator = n9.m_2.V0(1024, n9.m_2.Y0(initialDeviceIds)).iterator();
        while (iterator.hasNext()) {
            Object i = iterator.next();
            linkedHashSet.add((String)i);
        }
        this.deviceIds = linkedHashSet;
    }

    public RecentDeviceIds(int variant) {
        switch (variant) {
            case 2:
                this.deviceIds = new LinkedHashSet();
                return;
            case 3:
                this.deviceIds = new LinkedHashSet();
                return;
            default:
                this.deviceIds = new LinkedHashSet();
                return;
        }
    }

    public final synchronized boolean rememberDevice(int statusCode, String string) {
        ba.k_2.f((Object)string, (String)"deviceId");
        if (statusCode != 401) return false;
        if (ja.h_2.k0((CharSequence)string)) return false;
        // LinkedHashSet.add leaves an existing id where it is, so a repeated id returns false
        // without changing its place in the removal order.
        if (!this.deviceIds.add((Object)string)) {
            return false;
        }
        // Keep only the 32 most recently added ids
        while (this.deviceIds.size() > 32) {
            LinkedHashSet linkedHashSet = this.deviceIds;
            linkedHashSet.remove(n9.m_2.z0(linkedHashSet));
        }
        return true;
    }
}

/*
 * Records accountId:deviceId event keys in a size-limited set that is saved as a JSON array in
 * SharedPreferences. The constructor loads the saved array, or uses n9.t_2.d when nothing is
 * stored or parsing fails, and seeds RecentDeviceIds with it. markProcessed returns false for a
 * key already present. Otherwise it adds the key, trims the set to 1024 entries and writes a
 * snapshot; if that write fails, it removes the key again and returns false.
 */
package app.alert;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat2.RecentDeviceIds;

import java.util.AbstractCollection;
import java.util.List;

import org.json.JSONArray;

public final class ProcessedEventStore {
    public final RecentDeviceIds processedIds;
    public final SharedPreferences preferences;

    public ProcessedEventStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("klavsutshub-processed-events-v2", 0);

        String stringSet = this.preferences.getString("processed-event-ids", null);

        final List deviceIds;
        if (stringSet != null) {
            Object result;
            try {
                JSONArray jsonArray = new JSONArray(stringSet);

                o9.b_2 ids = new o9.b_2(jsonArray.length());
                int i = 0;
                for (int length = jsonArray.length(); i < length; ++i) {
                    ids.add(jsonArray.getString(i));
                }

                result = q5.j0_2.h(ids);
            } catch (Throwable th) {
                result = c8.b_2.q(th);
            }

            // Any exception while reading the stored array lands here, so a corrupt saved value is
            // replaced by the fallback list and construction still succeeds.
            if (result instanceof kotlin.Result.Failure) {
                result = n9.t_2.d;
            }

            deviceIds = (List) result;
        } else {
            deviceIds = n9.t_2.d;
        }

        processedIds = new RecentDeviceIds(deviceIds);
    }

    public final synchronized boolean markProcessed(String accountId, String deviceId) {
        // The two ids are joined with a colon. For example, account a1 and device d7 give the key
        // a1:d7.
        final String key = accountId + ":" + deviceId;

        RecentDeviceIds processedIds = this.processedIds;
        boolean added;
        synchronized (processedIds) {
            // add returns false when the key is already recorded. The method then returns false
            // without touching storage.
            if (!processedIds.deviceIds.add(key)) {
                added = false;
            } else {
                // Keep at most 1024 ids, evicting the oldest first
                while (processedIds.deviceIds.size() > 1024) {
                    AbstractCollection ids = processedIds.deviceIds;
                    ids.remove(n9.m_2.z0(ids));
                }
                added = true;
            }
        }
        if (!added) return false;

        SharedPreferences.Editor editor = preferences.edit();
        List snapshot;
        synchronized (processedIds) {
            // The snapshot is copied under the set's lock, so the JSON is built from a fixed list
            // rather than the live set.
            snapshot = n9.m_2.Y0(processedIds.deviceIds);
        }

        // commit writes synchronously and reports whether it succeeded. On failure the key is
        // removed again, so a later call for the same event can try once more; keys evicted above
        // are not restored.
        if (!editor.putString("processed-event-ids", new JSONArray(snapshot).toString()).commit()) {
            synchronized (processedIds) {
                processedIds.deviceIds.remove(key);
            }
            return false;
        }

        return true;
    }
}

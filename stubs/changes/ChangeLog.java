// Stand-in for Compose runtime's change-list state (RememberManager and provider stack) that operations use.
package changes;

import java.util.ArrayList;
import java.util.List;

public class ChangeLog {
    /** Callbacks of values that leave the composition. */
    public final List<Object> abandoning = new ArrayList<>();
    public maps.ProviderMap providers;
    public ArrayList<Object> saved;
    public Object current;

    public void retain(runtime.MediaReference reference) {
        reference.retainCount++;
    }

    public void release(runtime.MediaReference reference) {
        reference.retainCount--;
    }
}

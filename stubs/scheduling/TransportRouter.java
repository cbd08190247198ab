// Stand-in for Google datatransport's DefaultScheduler, named scheduling.TransportRouter by the code: finds the
// backend by name and keeps the events handed to it (its event store) until they are uploaded.
package scheduling;

import backends.TransportBackend;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class TransportRouter {
    public static final Logger logger = Logger.getLogger(TransportRouter.class.getName());

    public final Registry registry;
    public final queue.QueueHandle queue;
    /** The events persisted for upload, with the envelope each came with. */
    public final List<Object[]> stored = new ArrayList<>();

    public TransportRouter(Registry registry, queue.QueueHandle queue) {
        this.registry = registry;
        this.queue = queue;
    }

    /** The backend registry: backends by name. */
    public static class Registry {
        public final Map<String, TransportBackend> backends = new ConcurrentHashMap<>();

        public TransportBackend find(String name) {
            return name == null ? null : backends.get(name);
        }
    }
}

// Stand-in for AndroidX WorkManager's WorkForegroundUpdater, named z5.o_2 by the code.
package z5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class o_2 {
    /** The processor. */
    public final Object b;
    /** The work specs, by id. */
    public final Specs c = new Specs();

    public o_2(Object processor) {
        this.b = processor;
    }

    public static final class Specs {
        private final Map<String, y5.p_2> specs = new ConcurrentHashMap<>();

        /** getWorkSpec */
        public y5.p_2 c(String id) {
            return specs.get(id);
        }

        public void put(y5.p_2 spec) {
            specs.put(spec.a, spec);
        }
    }
}

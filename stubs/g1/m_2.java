// Stand-in for Compose runtime's RememberEventDispatcher: collects the remembered values that leave the composition.
package g1;

public class m_2 {
    /** The node callbacks that leave. */
    public final Collected f = new Collected();
    public final java.util.List<Object> leaving = new java.util.ArrayList<>();

    /** forgetting(observer). */
    public void e(w0.x1_2 observer) {
        leaving.add(observer);
    }

    public static final class Collected {
        public final java.util.List<Object> items = new java.util.ArrayList<>();

        public void b(Object item) {
            items.add(item);
        }
    }
}

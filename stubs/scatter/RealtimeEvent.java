// Stand-in for androidx.collection's MutableScatterMap (mutableScatterMapOf), named scatter.RealtimeEvent by the code;
// a plain hash map does the work.
package scatter;

public class RealtimeEvent extends java.util.HashMap<Object, Object> {
}

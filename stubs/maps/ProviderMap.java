// Stand-in for Compose runtime's provider map (handle -> provided entry) that a change list reads.
package maps;

public class ProviderMap extends java.util.HashMap<Object, Object> {
}

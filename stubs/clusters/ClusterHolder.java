// Stand-in for a MapLibre holder of clustered items, named clusters.ClusterHolder by the code.
package clusters;

public class ClusterHolder {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}

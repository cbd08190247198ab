// Stand-in for datatransport's EventStore (the name y6.d_2).
package y6;

public interface d_2 {
}

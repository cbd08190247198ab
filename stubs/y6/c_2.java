// Stand-in for datatransport's ClientHealthMetricsStore (the name y6.c_2).
package y6;

public interface c_2 {
}

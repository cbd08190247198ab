// Stand-in for datatransport's Priority (the name o6.d_2).
package o6;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

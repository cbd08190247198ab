// Stand-in for datatransport's dagger Factory/Provider (the name t6.b_2): get() makes the value.
package t6;

public interface b_2 {
    Object get();
}

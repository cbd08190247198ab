// Stand-in for datatransport's Clock: b() is the time now in milliseconds.
package p8;

public interface Clock {
    long b();
}

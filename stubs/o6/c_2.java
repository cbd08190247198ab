// Stand-in for datatransport's Encoding (the name o6.c_2): the name of a payload encoding.
package o6;

public class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}

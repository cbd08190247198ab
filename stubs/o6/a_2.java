// Stand-in for datatransport's Event (the name o6.a_2): its payload (a) and priority (b).
package o6;

public class a_2 {
    public final Object a;
    public final d_2 b;

    public a_2(Object payload, d_2 priority) {
        this.a = payload;
        this.b = priority;
    }
}

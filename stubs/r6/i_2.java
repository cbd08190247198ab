// Stand-in for datatransport's TransportContext (the name r6.i_2): backend name (a), extras (b) and priority (c_3).
package r6;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final o6.d_2 c_3;

    public i_2(String backendName, byte[] extras, o6.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c_3 = priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c_3 + ")";
    }
}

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

    /** TransportContext.builder(): L sets the backend name, f the extras, g the priority; c() builds. */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public String a;
        public byte[] f;
        public o6.d_2 g;

        public Builder L(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.a = backendName;
            return this;
        }

        public i_2 c() {
            if (a == null || g == null) {
                throw new IllegalStateException("Missing required properties:" + (a == null ? " backendName" : "") + (g == null ? " priority" : ""));
            }
            return new i_2(a, f, g);
        }
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c_3 + ")";
    }
}

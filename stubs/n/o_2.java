// Stand-in for Compose animation's AnimationVector4D (four floats a, b, c_3, d), named n.o_2 by the code.
package n;

public class o_2 {
    public float a;
    public float b;
    public float c_3;
    public float d;

    public o_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c_3 = c;
        this.d = d;
    }
}

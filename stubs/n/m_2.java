// Stand-in for Compose animation's AnimationVector2D (two floats, a and b), named n.m_2 by the code.
package n;

public class m_2 {
    public float a;
    public float b;

    public m_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for Compose UI's CanvasDrawScope.DrawParams: density (a), layout direction (b), canvas (c) and size (d,
// packed).
package v1;

public class DrawParams {
    public j3.c_2 a;
    public j3.m_2 b = j3.m_2.Ltr;
    public t1.s_2 c;
    public long d;
}

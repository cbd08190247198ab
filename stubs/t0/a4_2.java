// Stand-in for a Compose material3 class, named t0.a4_2 by the code.
package t0;

public class a4_2 {
    public static t0.a4_2 a = new t0.a4_2();
    public static float b = 0f;
}

// Stand-in for Compose foundation's gesture constants (a the touch slop), named r.k0_2 by the code.
package r;

public class k0_2 {
    public static float a = 0f;
}

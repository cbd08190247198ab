// Stand-in for Compose material3's drawing helpers of a progress indicator, named t0.c2_2 by the code.
package t0;

public class c2_2 {
    public static Object c = new Object();
    public static float d(Object a0, Object a1) {
        return 0f;
    }
    public static float e(Object a0, Object a1) {
        return 0f;
    }
}

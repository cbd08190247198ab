// Stand-in for Compose material3's default value holder (a), named t0.e2_2 by the code.
package t0;

public class e2_2 {
    public static Object a = new Object();
}

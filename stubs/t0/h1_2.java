// Stand-in for Compose material3's default value holder (a), named t0.h1_2 by the code.
package t0;

public class h1_2 {
    public static float a = 0f;
}

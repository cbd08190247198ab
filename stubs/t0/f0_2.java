// Stand-in for Compose material3's ColorScheme, named t0.f0_2 by the code (see t0.MaterialThemeColors): the scheme
// object itself, an instance of every name the code gives ColorScheme.
package t0;

public class f0_2 extends ColorScheme {
    public f0_2() {
        super(false);
    }

    public f0_2(boolean dark) {
        super(dark);
    }
}

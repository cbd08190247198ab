// Stand-in for AndroidX Activity's ActivityResultLauncher, named g.f_2 by the code.
package g;

public class f_2 {
    private final java.util.function.Consumer<Object> onLaunch;

    public f_2(java.util.function.Consumer<Object> onLaunch) {
        this.onLaunch = onLaunch;
    }

    /** launch */
    public void M(Object input) {
        onLaunch.accept(input);
    }
}

// Stand-in for AndroidX activity's ActivityResultLauncher (abstract; launch(input) starts the request), named
// util.TimeUtils by the code.
package util;

public abstract class TimeUtils {
    public abstract void launch(Object input);
}

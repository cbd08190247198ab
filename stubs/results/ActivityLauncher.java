// Stand-in for AndroidX activity's ActivityResultLauncher as the result registry gives it, named
// results.ActivityLauncher by the code: launch hands the input to the launch action that the registry set.
package results;

public class ActivityLauncher extends util.TimeUtils {
    private final java.util.function.Consumer<Object> onLaunch;

    public ActivityLauncher(java.util.function.Consumer<Object> onLaunch) {
        this.onLaunch = onLaunch;
    }

    @Override
    public void launch(Object input) {
        onLaunch.accept(input);
    }
}

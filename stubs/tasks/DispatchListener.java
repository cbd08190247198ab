// Stand-in for AndroidX core's OnApplyWindowInsetsListener, named tasks.DispatchListener by the code.
package tasks;

public interface DispatchListener {
    y3.r0 onApplyWindowInsets(android.view.View view, y3.r0 insets);
}

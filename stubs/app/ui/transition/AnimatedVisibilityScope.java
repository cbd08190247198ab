// Stand-in for Compose animation's AnimatedVisibilityScope (the receiver of AnimatedVisibility's content).
package app.ui.transition;

public interface AnimatedVisibilityScope {
}

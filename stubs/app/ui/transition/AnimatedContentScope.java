// Stand-in for Compose animation's AnimatedContentScope (the receiver of AnimatedContent's content), an
// AnimatedVisibilityScope as in Compose.
package app.ui.transition;

public interface AnimatedContentScope extends AnimatedVisibilityScope {
}

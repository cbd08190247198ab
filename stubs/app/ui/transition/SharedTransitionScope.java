// Stand-in for Compose animation's SharedTransitionScope (the receiver of SharedTransitionLayout's content).
package app.ui.transition;

public interface SharedTransitionScope {
}

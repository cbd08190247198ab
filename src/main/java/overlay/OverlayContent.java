package overlay;

import functions.Function0;

import runtime.Composer;

/**
 * Content drawn over a box after the box's own content, given the action it may run.
 */
public interface OverlayContent {
    void render(Function0 action, Composer composer, int changed);
}

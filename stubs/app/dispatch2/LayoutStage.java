// Stand-in for Compose UI's LayoutNode.LayoutState, as app.dispatch2.MultiRoleHolder names it.
package app.dispatch2;

public enum LayoutStage {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}

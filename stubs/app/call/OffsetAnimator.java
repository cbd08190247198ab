// Stand-in for Compose foundation's FlingBehavior (performFling), as app.call.OffsetState.animator.
package app.call;

public interface OffsetAnimator {
    /** Flings with the initial velocity through the request's scroll; returns the velocity left over. */
    float animate(OffsetRequest request, float initialVelocity);
}

package frame;

import kotlin.jvm.functions.Function0;

import runtime.BooleanRef;

/**
 * The frame action that the map's camera listeners post on the next animation frame: it clears the
 * shared flag, so that a later camera change may post again, then runs the frame's work (the
 * projection of the labels onto the moved map).
 */
public final class FrameTask implements Runnable {
    public final BooleanRef pending;
    public final Function0 action;

    public FrameTask(BooleanRef pending, Function0 action) {
        this.pending = pending;
        this.action = action;
    }

    @Override
    public final void run() {
        this.pending.element = false;
        this.action.invoke();
    }
}

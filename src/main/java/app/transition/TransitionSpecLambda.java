package app.transition;

/** AnimatedContent's transition (kind 11: the audio route label): the new content fades in over 180 ms, the old fades out over 120 ms. */
public final class TransitionSpecLambda implements aa.c_2 {

    public TransitionSpecLambda(int kind) {
    }

    @Override
    public Object f(Object scope) {
        return new m.l0_2(m.w0_2.e(n.d_2.v(180, 0, null, 6), 2), m.w0_2.f(n.d_2.v(120, 0, null, 6), 2));
    }
}

package app.call;

/**
 * A bound reference to a no-argument member of the view model, as the settings sheet names it
 * (taskId 26 loads the location privacy list, 27 removes the profile photo, 28 the card
 * background; see UiActionFunction).
 */
public final class NoArgReference extends UiActionFunction implements aa.a_2 {
    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int taskId) {
        super(arity, receiver, owner, name, signature, flags, options, taskId);
    }

    @Override
    public final Object a() {
        return invoke();
    }
}

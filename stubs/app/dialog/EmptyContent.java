// Stand-in for Compose UI's empty dialog content lambda (ComposableSingletons of DialogLayout), named
// app.dialog.EmptyContent by the code: composing it shows nothing.
package app.dialog;

public final class EmptyContent implements aa.Function2 {
    public static final EmptyContent CONTENT = new EmptyContent();

    private EmptyContent() {
    }

    @Override
    public Object e(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

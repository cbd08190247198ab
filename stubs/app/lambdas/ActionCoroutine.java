// Stand-in for Compose foundation's TextFieldValue as its saver reads it, named app.lambdas.ActionCoroutine by the
// code: the text (an AnnotatedString) and the selection (a packed TextRange); autoSaver is runtime-saveable's
// autoSaver(), whose save keeps a value as it is.
package app.lambdas;

public class ActionCoroutine {
    public final Object text;
    public final long selection;

    public ActionCoroutine(Object text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public static final AutoSaver autoSaver = new AutoSaver();

    /** The saver: save(scope, value). */
    public static final class AutoSaver {
        public final kotlin.jvm.functions.Function2<Object, Object, Object> save = (scope, value) -> value;
    }
}

// Stand-in for Compose material3's Slider SetProgress semantics action, named widgets.ApiException by the code: made
// with the slider state, invoke(target) moves the progress to the target fraction and reports that it acted.
package widgets;

public class ApiException implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ScrollArea state;
    public final int kind;

    public ApiException(ScrollArea state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        state.progress.setFraction(((Number) target).floatValue());
        return Boolean.TRUE;
    }
}

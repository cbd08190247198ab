// Stand-in for a Compose material3 ModalBottomSheet completion handler (given to Job.invokeOnCompletion), named o0.x0_2
// by the code: kind 1 runs the sheet's onDismissRequest once the hide has finished.
package o0;

public class x0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function0<?> onDismissRequest;

    public x0_2(int kind, kotlin.jvm.functions.Function0<?> onDismissRequest) {
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke(Object cause) {
        onDismissRequest.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

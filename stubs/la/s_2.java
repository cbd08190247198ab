// Stand-in for kotlinx.coroutines.CompletedExceptionally (under the name la.s_2).
package la;

public class s_2 extends kotlinx.coroutines.CompletedExceptionally {
    public s_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}

// Stand-in for Kotlin's kotlin.coroutines.Continuation, named q9.Continuation by the code.
package q9;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

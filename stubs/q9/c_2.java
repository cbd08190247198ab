// Stand-in for kotlin.coroutines.Continuation (under the name q9.c_2).
package q9;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}

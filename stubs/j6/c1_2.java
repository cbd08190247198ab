// Stand-in for a Kotlin continuation type (kotlin.coroutines.Continuation), named j6.c1_2 by the code.
package j6;

public interface c1_2 extends kotlin.coroutines.Continuation<Object> {
}

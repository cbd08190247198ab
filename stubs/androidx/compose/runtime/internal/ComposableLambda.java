// Stand-in for Compose runtime's ComposableLambda interface: a composable lambda of 2 to 4 arguments (the last two
// are the composer and the changed flags). g1.ComposableLambda implements it.
package androidx.compose.runtime.internal;

public interface ComposableLambda extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4 {
}

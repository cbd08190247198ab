// Stand-in for Compose runtime's ComposableLambda (androidx.compose.runtime.internal.ComposableLambda), named
// lambda.ComposableLambda by the code; g1.ComposableLambda, the root of the composable lambda names, implements it.
package lambda;

public interface ComposableLambda {
}

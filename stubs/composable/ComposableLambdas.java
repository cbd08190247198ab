// Stand-in for Compose runtime's ComposableLambdaKt (the name composable.ComposableLambdas; see g1.l_2).
package composable;

public class ComposableLambdas extends g1.l_2 {
}

// Stand-in for Compose runtime's ComposableLambdaKt (the name composable.ComposableLambdaKt; see g1.l_2).
package composable;

public class ComposableLambdaKt extends g1.l_2 {
}

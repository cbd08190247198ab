// Stand-in for Compose runtime's ComposableLambdaKt (the name composelambda.ComposableLambdaKt; see g1.l_2).
package composelambda;

public class ComposableLambdaKt extends g1.l_2 {
}

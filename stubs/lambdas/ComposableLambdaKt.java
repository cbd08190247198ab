// Stand-in for Compose runtime's ComposableLambdaKt (the name lambdas.ComposableLambdaKt; see g1.l_2).
package lambdas;

public class ComposableLambdaKt extends g1.l_2 {
}

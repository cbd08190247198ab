// Stand-in for Compose runtime's ComposableLambdaKt (the name lambda.ComposableLambdaKt; see g1.l_2).
package lambda;

public class ComposableLambdaKt extends g1.l_2 {
}

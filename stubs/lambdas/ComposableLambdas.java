// Stand-in for Compose runtime's ComposableLambdaKt (the name lambdas.ComposableLambdas; see g1.l_2).
package lambdas;

public class ComposableLambdas extends g1.l_2 {
}

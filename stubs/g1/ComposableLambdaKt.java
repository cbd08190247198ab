// Stand-in for Compose runtime's ComposableLambdaKt (the name g1.ComposableLambdaKt; see g1.l_2).
package g1;

public class ComposableLambdaKt extends l_2 {
}

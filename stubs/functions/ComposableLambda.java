// Stand-in for kotlin.jvm.functions.Function4 (under the name functions.ComposableLambda).
package functions;

public interface ComposableLambda extends kotlin.jvm.functions.Function4 {
}

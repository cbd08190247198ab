// Stand-in for kotlin.jvm.functions.Function1 (under the name functions.UrisCallback).
package functions;

public interface UrisCallback extends kotlin.jvm.functions.Function1 {
}

// Stand-in for kotlin.jvm.functions.Function3 (under the name functions.Lambda3).
package functions;

public interface Lambda3 extends kotlin.jvm.functions.Function3 {
}

// Stand-in for kotlin.jvm.functions.Function2 (under the name functions.BiAction).
package functions;

public interface BiAction extends kotlin.jvm.functions.Function2 {
}

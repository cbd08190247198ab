// Stand-in for kotlin.jvm.functions.Function1 (under the name functions.UriCallback).
package functions;

public interface UriCallback extends kotlin.jvm.functions.Function1 {
}

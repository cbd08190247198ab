// Stand-in for kotlin.jvm.functions.Function0 (under the name app.functions.Provider).
package app.functions;

public interface Provider extends kotlin.jvm.functions.Function0 {
}

// Stand-in for kotlin.jvm.functions.Function2 (under the name app.functions.BiCallback; aa.Function2 extends it).
package app.functions;

public interface BiCallback extends kotlin.jvm.functions.Function2 {
}

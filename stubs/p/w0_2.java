// Stand-in for Compose foundation's IndicationKt: a is LocalIndication, named p.w0_2 by the code.
package p;

public class w0_2 {
    public static w0.s_2 a = new w0.s_2((kotlin.jvm.functions.Function0<Object>) () -> null);
}

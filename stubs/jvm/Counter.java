// Stand-in for kotlin.jvm.internal.Ref.IntRef (a mutable int a lambda shares), named jvm.Counter by the code.
package jvm;

public final class Counter implements java.io.Serializable {
    public int value;
}

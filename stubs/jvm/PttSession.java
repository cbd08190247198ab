// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a mutable cell a lambda shares), named jvm.PttSession by the code.
package jvm;

public final class PttSession implements java.io.Serializable {
    public Object value;
}

// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer's owner marker (under the name ba.j_2): only
// its class is named, as the owner of a function reference.
package ba;

public final class j_2 {
    private j_2() {}
}

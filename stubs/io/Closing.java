// Stand-in for kotlin.io.CloseableKt's closeFinally (the end of use {}), named io.Closing by the code.
package io;

public final class Closing extends closing.Closeables {
    private Closing() {}
}

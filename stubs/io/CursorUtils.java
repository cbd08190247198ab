// Stand-in for kotlin.io.CloseableKt's closeFinally (the end of use {}), named io.CursorUtils by the code.
package io;

public final class CursorUtils extends closing.Closeables {
    private CursorUtils() {}
}

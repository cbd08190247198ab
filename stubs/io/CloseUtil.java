// Stand-in for kotlin.io.CloseableKt's closeFinally (the end of use {}), named io.CloseUtil by the code.
package io;

public final class CloseUtil extends closing.Closeables {
    private CloseUtil() {}
}

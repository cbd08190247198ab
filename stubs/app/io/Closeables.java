// Stand-in for kotlin.io.CloseableKt's closeFinally (the end of use {}), named app.io.Closeables by the code.
package app.io;

public final class Closeables extends closing.Closeables {
    private Closeables() {}
}

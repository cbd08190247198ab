package common;

/** Closing a tracked resource, and the first toString step of value texts. */
public final class SqlText {
    private SqlText() {
    }

    /** Closes [resource]; a checked failure is rethrown unchanged. */
    public static void close(AutoCloseable resource) {
        try {
            resource.close();
        } catch (Exception error) {
            throw SqlText.<RuntimeException>sneakyThrow(error);
        }
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

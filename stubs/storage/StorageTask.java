// Stand-in for a library's registry of listeners (a copy-on-write list under one lock), named storage.StorageTask by the code.
package storage;

public final class StorageTask {
    public static final Object lock = new Object();
    public static java.util.List listeners = java.util.Collections.emptyList();

    private StorageTask() {}
}

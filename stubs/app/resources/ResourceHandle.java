// Stand-in for a closeable Compose resource handle, named app.resources.ResourceHandle by the code.
package app.resources;

public interface ResourceHandle extends java.io.Closeable {
    @Override
    void close();
}

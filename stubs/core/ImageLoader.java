// Stand-in for an image-loading library's loader, named core.ImageLoader by the code: holds its settings only.
package core;

public class ImageLoader {
    public final config.ThreadPoolConfig config;
    public final ByteSource source;

    public ImageLoader(config.ThreadPoolConfig config, ByteSource source) {
        this.config = config;
        this.source = source;
    }
}

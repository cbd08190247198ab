// Stand-in for Compose UI's TypefaceRequest (font family, weight, style, synthesis, loader key), named app.core.StyleRequest by the code.
package app.core;

public final class StyleRequest {
    public final Object family;
    public final Object style;
    public final Object size;
    public final Object extra;
    public final Object tag;

    public StyleRequest(Object family, Object style, Object size, Object extra, Object tag) {
        this.family = family;
        this.style = style;
        this.size = size;
        this.extra = extra;
        this.tag = tag;
    }
}

// Stand-in for Compose's painterResource and material icon getters merged under the name r5.PainterResources, with a
// cached icon field (chatIcon) that the callers fill. Icons are plain named vectors; nothing is drawn.
package r5;

public final class PainterResources {
    public static z1.ImageVector chatIcon;

    private PainterResources() {}

    /** Icons.Filled.ContentCopy */
    public static z1.f_2 getCopyIcon() {
        return new z1.f_2("ContentCopy");
    }

    /** painterResource(id) */
    public static graphics.Painter painterResource(int id, Object composer) {
        return new graphics.Painter();
    }
}

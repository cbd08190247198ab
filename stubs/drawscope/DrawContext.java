// Stand-in for Compose UI's DrawContext (drawscope), the context of a CanvasScope; it holds the transform.
package drawscope;

public class DrawContext {
    public final Object transform = new transform.Translator();
}

// Stand-in for Compose UI's ContentDrawScope (drawWithContent), named app.content.ContentScope by the code.
package app.content;

public class ContentScope extends app.drawing.CanvasScope {
    /** drawContent(): draws the content below; the stand-in draws nothing. */
    public void prepare() {
    }
}

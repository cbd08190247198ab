// Stand-in for Compose UI's ContentDrawScope (drawContent draws what the modifier wraps), named drawing.CallEvent by the code.
// Nothing is drawn here: flush() records that the content was drawn.
package drawing;

public class CallEvent {
    public int contentDraws;

    /** drawContent */
    public void flush() {
        contentDraws++;
    }
}

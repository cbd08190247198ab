// Stand-in for Compose UI's OnPositionedDispatcher, named app.positioning.PositionDispatcher by the code: nothing is
// laid out, so dispatch has nothing to report.
package app.positioning;

public class PositionDispatcher {
    public Object pending;

    public void dispatch() {
    }
}

// Stand-in for the holder of a fling's result velocity (a packed Velocity), named app.call.TrackTimeline by the code.
package app.call;

public class TrackTimeline {
    public long position;

    public TrackTimeline(long position) {
        this.position = position;
    }
}

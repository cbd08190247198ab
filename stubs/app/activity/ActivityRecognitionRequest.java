// Stand-in for Google Play services' ActivityTransitionRequest, named app.activity.ActivityRecognitionRequest by the code.
package app.activity;

import java.util.List;

public class ActivityRecognitionRequest {
    public final List transitions;
    public final String tag;
    /** The context attribution tag of the client that sends it. */
    public String executor;

    public ActivityRecognitionRequest(List transitions, String tag, List clients, String contextAttributionTag) {
        this.transitions = transitions;
        this.tag = tag;
        this.executor = contextAttributionTag;
    }
}

// Stand-in for AndroidX Activity's ActivityResult under the name g.ActivityResult (g.a_2 extends it; a run hands on a
// g.a_2 so that the casts of every name hold).
package g;

public class ActivityResult extends androidx.activity.result.ActivityResult {
    public ActivityResult(int resultCode, android.content.Intent data) {
        super(resultCode, data);
    }
}

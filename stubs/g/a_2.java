// Stand-in for AndroidX Activity's ActivityResult under the name g.a_2 (the most derived of its names).
package g;

public class a_2 extends g.ActivityResult {
    public a_2(int resultCode, android.content.Intent data) {
        super(resultCode, data);
    }
}

// Stand-in for a Compose UI class (androidx.compose.ui.text.platform, AndroidParagraphIntrinsics), named f3.d_2 by
// the code: it holds the font resolver (h) and the typeface trackers (m).
package f3;

public class d_2 {
    public Object h = new b3.f_2();
    public Object m;
}

// Stand-in for the content lambda that Compose UI's WrappedComposition sets on its original composition
// (androidx.compose.ui.platform), named app.strings.o1_2 by the code: it composes the content it holds.
package app.strings;

public class o1_2 {
    public final j3_2 composition;
    public final n1_2 owners;
    public final aa.e_2 content;

    public o1_2(j3_2 composition, n1_2 owners, aa.e_2 content) {
        this.composition = composition;
        this.owners = owners;
        this.content = content;
    }
}

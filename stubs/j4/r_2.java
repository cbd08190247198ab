// Stand-in for emoji2's EmojiProcessor.ProcessorSm (the name j4.r_2): the match state (a: 1 idle, 2 walking), the
// last code point (b), the code points walked (c), the current node (e) and the node of the last match (f).
// a() resets to the root; b() tells whether the sequence is an emoji by itself (it ends in the emoji presentation
// selector, or the match is a single code point whose metadata is default emoji).
package j4;

public class r_2 {
    public int a = 1;
    public int b;
    public int c;
    public Object e;
    public Object f;
    private final u_2 root;

    public r_2(u_2 root) {
        this.root = root;
        this.e = root;
    }

    public void a() {
        a = 1;
        e = root;
        c = 0;
    }

    public boolean b() {
        v_2 metadata = ((u_2) e).b;
        if (metadata != null && metadata.isDefaultEmoji()) return true;
        return b == 65039;
    }
}

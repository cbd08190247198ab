// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (the name j4.p_2): g(text, start, end, metadata) handles a
// match and says whether to go on; c() is the result.
package j4;

public interface p_2 {
    boolean g(CharSequence text, int start, int end, v_2 metadata);

    Object c();
}

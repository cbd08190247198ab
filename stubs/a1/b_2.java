// Stand-in for Compose runtime's ComposerChangeListWriter: the change list being written and its implicit-root flag.
package a1;

public class b_2 {
    public a_2 b = new a_2();
    public boolean e;
}

// Stand-in for Compose UI's graphics Canvas (the name t1.s_2).
package t1;

public class s_2 {
    /** Nothing is drawn, so the canvas keeps no transform stack: save and restore do nothing. */
    public void save() {
    }

    public void restore() {
    }

    /** save, as the code also calls it */
    public void l() {
        save();
    }

    /** clipPath: nothing is drawn, so nothing is clipped. */
    public void f(Object path) {
    }
}

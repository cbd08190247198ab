/*
 * Two f7.c_2 descriptors, register and unregister, share identical other arguments; b lists both,
 * register first.
 */
package e7;

public abstract class h_2 {
    public static final f7.c_2[] b;
    public static final f7.c_2 a = new f7.c_2("register", -1, 1L, true);

    static {
        f7.c_2 unregister = new f7.c_2("unregister", -1, 1L, true);
        f7.c_2[] features = new f7.c_2[2];
        features[0] = a;
        features[1] = unregister;
        b = features;
    }
}

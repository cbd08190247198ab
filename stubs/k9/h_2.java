// Stand-in for Concentus' CeltEncoder settings, named k9.h_2 by the code.
package k9;

public class h_2 {
    /** loss_rate */
    public int f;
}

// Stand-in for Concentus' EncControlState (the SILK settings of an encoder), named k9.l_2 by the code.
package k9;

public class l_2 {
    /** packetLossPercentage */
    public int i;
    /** useCBR */
    public int j;
}

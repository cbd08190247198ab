// Stand-in for a Compose foundation node holding an onClick callback (field c, an aa.Function0), named d.l_2 by the code.
package d;

public class l_2 {
    public aa.Function0 c;
}

// Stand-in for a Compose foundation text input session, named m0.r_2 by the code.
package m0;

public class r_2 {
}

// Stand-in for a Compose foundation text input value waiting to be handed to an input connection, named m0.s_2 by
// the code.
package m0;

public class s_2 {
}

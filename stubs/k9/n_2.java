// Stand-in for a library class named k9.n_2 by the code, which only makes arrays of it (a four-slot table).
package k9;

public class n_2 {
}

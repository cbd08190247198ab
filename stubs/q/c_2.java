// Stand-in for a Compose foundation menu state (androidx.compose.foundation), named q.c_2 by the code: what a
// q.d_2 builder's entries are shown for.
package q;

public class c_2 {
}

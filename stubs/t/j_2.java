// Stand-in for a Compose foundation interaction (androidx.compose.foundation.interaction), named t.j_2 by the code.
package t;

public class j_2 {
}

// Stand-in for a Compose foundation interaction (androidx.compose.foundation.interaction), named t.h_2 by the code.
package t;

public class h_2 {
}

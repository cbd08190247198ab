// Stand-in for a Compose foundation text class (androidx.compose.foundation.text), named o0.o_2 by the code.
package o0;

public class o_2 {
}

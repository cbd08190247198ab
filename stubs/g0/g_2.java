// Stand-in for Compose foundation's text context menu state (androidx.compose.foundation.text.contextmenu), named
// g0.g_2 by the code.
package g0;

public class g_2 {
}

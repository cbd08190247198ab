// Stand-in for Compose foundation's TextContextMenuData (androidx.compose.foundation.text.contextmenu.data), named
// g0.c_2 by the code: the items of a text context menu.
package g0;

public class c_2 {
}

// Stand-in for Compose foundation's TextContextMenuDataProvider (androidx.compose.foundation.text.contextmenu),
// named k0.e_2 by the code: data() gives the menu's current data.
package k0;

public interface e_2 {
    g0.c_2 data();
}

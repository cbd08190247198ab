// Stand-in for Compose UI platform's composition locals (androidx.compose.ui.platform: LocalDensity,
// LocalLayoutDirection, ...), named app.strings.p1_2 by the code; the same locals as n2.p1_2.
package app.strings;

public class p1_2 extends n2.p1_2 {
}

// Stand-in for Compose UI's testTag (androidx.compose.ui.platform), named app.strings.l0_2 by the code; the same as n2.l0_2.
package app.strings;

public class l0_2 extends n2.l0_2 {
}

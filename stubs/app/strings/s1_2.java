// Stand-in for a Compose UI platform class (androidx.compose.ui.platform), named app.strings.s1_2 by the code.
package app.strings;

public class s1_2 {
}

// Stand-in for a Compose UI class (androidx.compose.ui), named modifiers.Placement by the code.
package modifiers;

public class Placement {
}

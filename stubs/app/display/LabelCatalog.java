// Stand-in for Compose UI's Density (androidx.compose.ui.unit), named app.display.LabelCatalog by the code; app.unit.Density under another name.
package app.display;

public interface LabelCatalog extends app.unit.Density {
}

// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.AttachEvent by the code.
package layout;

public class AttachEvent {
}

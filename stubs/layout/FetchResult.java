// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.FetchResult by the code.
package layout;

public class FetchResult {
}

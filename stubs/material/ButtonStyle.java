// Stand-in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) and ButtonDefaults,
// named material.ButtonStyle by the code.
package material;

public class ButtonStyle {
}

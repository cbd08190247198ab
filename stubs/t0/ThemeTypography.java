// Stand-in for Compose material3's MaterialTheme (its colours, shapes and typography), named t0.ThemeTypography by
// the code.
package t0;

public class ThemeTypography {
}

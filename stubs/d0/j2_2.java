// Stand-in for a Compose foundation state (androidx.compose.foundation), named d0.j2_2 by the code; app.call.ui.ContentLambda
// case 0 keeps it as an updated state beside its interaction source.
package d0;

public class j2_2 {
}

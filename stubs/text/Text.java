// Stand-in for Compose material3's Text (the name text.Text; see t0.TextKt, which records it).
package text;

public class Text extends t0.TextKt {
}

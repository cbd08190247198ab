// Stand-in for a Compose source of a mode value, named modes.ModeSource by the code.
package modes;

public class ModeSource {
}

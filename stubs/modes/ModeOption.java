// Stand-in for a Compose option value, named modes.ModeOption by the code.
package modes;

public class ModeOption {
}

// Stand-in for Compose runtime's OperationsDebugStringFormattable, named base.ComposerBase by the code.
package base;

public abstract class ComposerBase {
}

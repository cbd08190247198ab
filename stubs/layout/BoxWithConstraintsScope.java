// Stand-in for Compose foundation's BoxWithConstraintsScope, named layout.BoxWithConstraintsScope by the code.
package layout;

public interface BoxWithConstraintsScope extends v.BoxWithConstraintsScope {
}

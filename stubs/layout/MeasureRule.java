// Stand-in for Compose UI's MeasurePolicy, named layout.MeasureRule by the code.
package layout;

public interface MeasureRule {
}

// Stand-in for Compose foundation's FillElement (the fillMaxSize/fillMaxWidth modifier), named layout.ColumnScope by the code;
// v.z_2 is the implementation.
package layout;

public interface ColumnScope extends m1.q_2 {
}

// Stand-in for Compose foundation's FillElement (the fillMaxSize/fillMaxWidth modifier), named layout.FillModifier by the code;
// v.z_2 is the implementation.
package layout;

public interface FillModifier extends m1.q_2 {
}

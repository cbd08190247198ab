// Stand-in for Compose foundation's FillElement (the fillMaxSize/fillMaxWidth modifier), named v.FillModifier by the code;
// v.z_2 is the implementation.
package v;

public interface FillModifier extends m1.q_2 {
}

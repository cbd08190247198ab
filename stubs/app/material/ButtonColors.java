// Stand-in for Compose material3's ButtonColors, named app.material.ButtonColors by the code; t0.q_2 is the implementation.
package app.material;

public interface ButtonColors {
}

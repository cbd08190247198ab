// Stand-in for Compose UI's Alignment (or its Horizontal or Vertical kind), named modifiers.SpecialModifiers by the code.
package modifiers;

public interface SpecialModifiers {
}

// Stand-in for Compose UI's Alignment (or its Horizontal or Vertical kind), named ui.Alignment2 by the code.
package ui;

public interface Alignment2 {
}

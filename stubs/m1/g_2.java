// Stand-in for Compose UI's Alignment (or its Horizontal or Vertical kind), named m1.g_2 by the code.
package m1;

public interface g_2 {
}

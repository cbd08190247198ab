// Stand-in for Compose UI's Alignment (or its Horizontal or Vertical kind), named m1.i_2 by the code.
package m1;

public interface i_2 {
}

// Stand-in for a Compose runtime class under the name w0.q1_2, which the code only hands to a constructor.
package w0;

public class q1_2 {
}

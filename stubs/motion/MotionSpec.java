// Stand-in for a Compose animation spec (named motion.MotionSpec by the code).
package motion;

public class MotionSpec {
}

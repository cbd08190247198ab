// Stand-in for Compose runtime's ComposeNodeLifecycleCallback holder (a slot value told when its node leaves).
package w0;

public class f_2 {
}

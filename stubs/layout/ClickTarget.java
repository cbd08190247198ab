// Stand-in for Compose foundation's clickable element (the code's name), named layout.ClickTarget by the code.
package layout;

public class ClickTarget {
}

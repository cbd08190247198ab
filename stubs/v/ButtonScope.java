// Stand-in for Compose foundation's RowScope (the receiver of a Button's content), named v.ButtonScope by the code;
// v.d1_2 is the instance.
package v;

public interface ButtonScope {
}

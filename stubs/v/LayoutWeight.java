// Stand-in for Compose foundation layout's layout modifier elements, named v.LayoutWeight by the code.
package v;

public class LayoutWeight {
    public LayoutWeight(Object a0, Object a1) {
    }
}

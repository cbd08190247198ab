// Stand-in for Compose helpers under the name ui.UiKit: a material icon getter (clearIcon: Icons.Filled.Clear, a
// plain named vector) and TextUnitKt's sp (handing on to c8.b_2.z).
package ui;

public final class UiKit {
    private UiKit() {
    }

    public static z1.f_2 clearIcon() {
        return new z1.f_2("Clear");
    }

    public static long sp(int value) {
        return c8.b_2.z(value);
    }
}

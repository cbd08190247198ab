// Stand-in for a Compose runtime holder of a retained-values store, named app.strings.PointerEventAwaiter by the code.
package app.strings;

public class PointerEventAwaiter {
    public final Holder holder = new Holder();

    public static class Holder {
        public Object store;
    }
}

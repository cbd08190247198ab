// Stand-in for a string concatenation helper, named strings.Concat by the code.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}

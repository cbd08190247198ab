// Stand-in for Compose UI's KeyboardCapitalization (a value class of int), named app.lambdas.Capitalization by the
// code: describe(value) is its toString.
package app.lambdas;

public final class Capitalization {
    private Capitalization() {
    }

    public static String describe(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }
}

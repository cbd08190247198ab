// Stand-in for Compose UI's ImeAction (a value class of int), named app.lambdas.ImeAction by the code:
// describe(value) is its toString.
package app.lambdas;

public final class ImeAction {
    private ImeAction() {
    }

    public static String describe(int value) {
        switch (value) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Default";
            case 2: return "Go";
            case 3: return "Search";
            case 4: return "Send";
            case 5: return "Previous";
            case 6: return "Next";
            case 7: return "Done";
            default: return "Invalid";
        }
    }
}

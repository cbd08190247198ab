// Stand-in for Compose UI's KeyboardType (a value class of int), named app.lambdas.ApiKeys by the code:
// describe(value) is its toString.
package app.lambdas;

public final class ApiKeys {
    private ApiKeys() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Invalid";
        }
    }
}

// Stand-in for Google Play services' Api (com.google.android.gms.common.api), named app.definition.ApiDefinition by
// the code.
package app.definition;

public final class ApiDefinition {
    private final String name;

    public ApiDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

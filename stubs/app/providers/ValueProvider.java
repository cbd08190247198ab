// Stand-in for a Compose value provider (ComputedValueHolder: computes its value), named app.providers.ValueProvider by the code.
package app.providers;

public interface ValueProvider {
    Object provide();
}

// Stand-in for a Compose saveable value provider (the name providers.Provider): value gives the current value to save.
package providers;

public class Provider {
    public java.util.function.Supplier value;
}

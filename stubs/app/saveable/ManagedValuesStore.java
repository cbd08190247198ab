// Stand-in for Compose runtime's retained-values store (entered into one composition), named app.saveable.ManagedValuesStore by the code.
package app.saveable;

public class ManagedValuesStore {
    public boolean released;
    public boolean entered;

    public void enter() {
    }
}

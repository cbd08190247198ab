// Stand-in for a saved-state registry entry (named app.saveable.SavedStateEntry by the code): the client that writes
// its state into a bundle when saved (null when none).
package app.saveable;

public class SavedStateEntry {
    public Client client;

    public interface Client {
        void performSave(android.os.Bundle outBundle);
    }
}

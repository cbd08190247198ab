// Stand-in for Compose UI's text input EditCommand, named app.lambdas.EditCommand by the code: apply(buffer) edits
// the editing buffer.
package app.lambdas;

public interface EditCommand {
    void apply(Outcome outcome);
}

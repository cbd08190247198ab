// Stand-in for a Compose runtime snapshot observer as kept in an observer registry, named app.tasks.Observer by the code.
package app.tasks;

public interface Observer {
}

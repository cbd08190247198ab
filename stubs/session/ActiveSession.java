// Stand-in for a library session handle kept in a Compose state (named session.ActiveSession by the code).
package session;

public class ActiveSession {
}

// Stand-in for a WebRTC stats session value that a stats listener carries, named session.PttSession by the code.
package session;

public class PttSession {
}

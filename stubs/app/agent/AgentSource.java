// Stand-in for Firebase's Provider<UserAgentPublisher> (com.google.firebase.inject), named app.agent.AgentSource by
// the code.
package app.agent;

public interface AgentSource {
}

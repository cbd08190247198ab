// Stand-in for a Compose foundation text-selection event, named app.events.ChatEvent by the code (Selector.matchesEvent takes it).
package app.events;

public class ChatEvent {
}

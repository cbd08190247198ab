package account;

/** A contact found by a directory lookup, as the account screens name it (app.chat2.FoundContact is one). */
public interface ContactMatch {
}

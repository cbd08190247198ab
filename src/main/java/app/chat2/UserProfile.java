package app.chat2;

/** The account's profile as a finished profile change hands it back (AccountAppearance). */
public interface UserProfile {
}

package app.chat2;

/**
 * The value kind 1 of app.call.ExtractorFunction hands back from its mapper. No caller reads a
 * member of it.
 */
public final class DnsAction {
}

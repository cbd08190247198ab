package app.chat2;

/**
 * Marker type for AutoCloseable resources. It adds no members.
 */
public interface ManagedResource extends AutoCloseable {}

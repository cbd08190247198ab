package steps;

/**
 * Counts step-detector events that follow each other closely. Callers synchronize on the window
 * around reads and writes.
 */
public final class StepWindow {
    public int count;
    public Long lastAtMs;
}

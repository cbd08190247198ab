/*
 * Lists three work outcomes, COMPLETE, RETRY and YIELD, with no fields or methods.
 */
package app.chat2;

public enum WorkOutcome {
    COMPLETE,
    RETRY,
    YIELD
}

/*
 * A class with no fields or methods beyond its default constructor.
 */
package app.call;

public final class EmptyMarker {}

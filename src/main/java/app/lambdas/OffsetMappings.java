/*
 * Holds the single shared identity offset mapping, which every transformation here uses when it
 * keeps offsets unchanged.
 */
package app.lambdas;

public final class OffsetMappings {

    public static final IdentityOffsetMapping IDENTITY =
            new IdentityOffsetMapping();
}

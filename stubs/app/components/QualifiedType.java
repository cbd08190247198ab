// Stand-in for Firebase components' Qualified (com.google.firebase.components), named app.components.QualifiedType by the code.
package app.components;

/**
 * Only unqualified types can be made here; Firebase's Qualified also builds qualified ones through
 * qualified(qualifier, type).
 */
public final class QualifiedType {
    private final Class<?> qualifier;
    private final Class<?> type;

    private QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** Qualified.unqualified: the type with the plain Unqualified marker as qualifier. */
    public static QualifiedType unqualified(Class<?> type) {
        return new QualifiedType(Unqualified.class, type);
    }

    private @interface Unqualified {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QualifiedType)) return false;
        QualifiedType other = (QualifiedType) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        if (qualifier == Unqualified.class) return type.getName();
        return "@" + qualifier.getName() + " " + type.getName();
    }
}

// Stand-in for Firebase components' Dependency (com.google.firebase.components), named app.components.DependencySpec
// by the code: injection 0 direct, 1 provider, 2 deferred; type 2 a set.
package app.components;

public final class DependencySpec {
    private final QualifiedType target;
    private final int type;
    private final int injection;

    public DependencySpec(QualifiedType target, int type, int injection) {
        this.target = target;
        this.type = type;
        this.injection = injection;
    }

    public QualifiedType getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public int getInjection() {
        return injection;
    }
}

// Stand-in for AndroidX WorkManager's WorkGenerationalId, named app.core2.WorkGenerationalId by the code (and y5.k_2).
package app.core2;

public class WorkGenerationalId extends y5.k_2 {
    public final String id;
    public final int generation;

    public WorkGenerationalId(String id, int generation) {
        super(id, generation);
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkGenerationalId && id.equals(((WorkGenerationalId) o).id) && generation == ((WorkGenerationalId) o).generation;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + id + ", generation=" + generation + ")";
    }
}

// Stand-in for a Room query block over WorkManager's database (named mapping.RowMapper by the code): kind 13 lists the
// ids of unfinished work. This build's WorkDatabase stores nothing (the WorkManager stand-in keeps its queue in
// memory), so the query finds no rows.
package mapping;

public class RowMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return new java.util.ArrayList<String>();
    }
}

// Stand-in for AndroidX WorkManager's Room DAOs as the code names them in workdata.WorkDao (the database it queries).
package workdata;

public class WorkDao {
    /** The Room database the queries run on. */
    public final Object queries;

    public WorkDao(Object database) {
        this.queries = database;
    }
}

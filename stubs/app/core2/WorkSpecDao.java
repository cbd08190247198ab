// Stand-in for AndroidX WorkManager's WorkSpecDao, named app.core2.WorkSpecDao by the code (the database it queries).
package app.core2;

public class WorkSpecDao {
    public final Object roomDatabase;

    public WorkSpecDao(Object roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}

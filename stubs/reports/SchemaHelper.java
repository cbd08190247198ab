// Stand-in for Google datatransport's SchemaManager, named reports.SchemaHelper by the code.
package reports;

public class SchemaHelper {
}

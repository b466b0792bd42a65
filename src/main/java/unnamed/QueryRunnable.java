/*
 * Defers one of two QueryInterceptorDatabase callbacks. The runnable captures the database, the
 * SupportSQLiteQuery and a QueryInterceptorProgram, and run passes all three to a static method
 * chosen by the tag.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// Runs the query callback selected by type.
public final class QueryRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int type) {
        this.type = type;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        // Tag 0 reaches QueryInterceptorDatabase.j and every other value reaches
        // QueryInterceptorDatabase.a. Both receive the same three final fields.
        switch (type) {
            case 0:
                QueryInterceptorDatabase.j(database, query, program);
                return;
            default:
                QueryInterceptorDatabase.a(database, query, program);
                return;
        }
    }
}

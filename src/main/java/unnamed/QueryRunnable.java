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

    public QueryRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int type) {
        this.type = type;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        QueryInterceptorProgram queryInterceptorProgram = this.program;
        SupportSQLiteQuery supportSQLiteQuery = this.query;
        // Tag 0 reaches QueryInterceptorDatabase.j and every other value reaches
        // QueryInterceptorDatabase.a. Both receive the same three final fields, read into locals
        // once per run.
        switch (type) {
            case 0:
                QueryInterceptorDatabase.j(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}

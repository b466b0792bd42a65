/*
 * Runnable that makes one of five static calls on a Room QueryInterceptorStatement, chosen by
 * mode, so the work can be handed to an executor as a plain task.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class QueryStatementTask implements Runnable {
    /**
     * 0 calls c, 1 calls b, 2 calls d, 3 calls e, and any other value calls a. Each run makes
     * exactly one call.
     */
    public final int mode;
    public final QueryInterceptorStatement statement;

    public QueryStatementTask(QueryInterceptorStatement statement,int mode) {
        this.mode = mode;
        this.statement = statement;
    }

    public final void run() {
        switch (mode) {
            case 0:
                QueryInterceptorStatement.c(statement);
                return;
            case 1:
                QueryInterceptorStatement.b(statement);
                return;

            case 2:
                QueryInterceptorStatement.d(statement);
                return;

            case 3:
                QueryInterceptorStatement.e(statement);
                return;

            default:
                QueryInterceptorStatement.a(statement);
                return;
        }
    }
}

/*
 * Storage migration step that hands the open database to DivStorageImpl.b and holds no state, so
 * one instance can serve any number of runs.
 */
package unnamed;

import com.yandex.div.storage.DivStorageImpl;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.Migration;

public final class DivStorageMigration implements Migration {
    @Override // com.yandex.div.storage.database.Migration
    public final void migrate(DatabaseOpenHelper.Database database) {
        DivStorageImpl.b(database);
    }
}

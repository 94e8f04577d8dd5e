/*
 * Base class for one schema upgrade step of a SupportSQLiteDatabase, from startVersion to
 * endVersion. Subclasses put the changes in migrate.
 */
package app.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}

// Stand-in machinery: the tree's connection and statement names (Connector, SqliteCursor, ...) over androidx.sqlite's real ones.
package standin.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import unnamed.Connector;
import unnamed.SqliteCursor;

/** Wraps the connections Room hands out so the tree's code sees them under its own names. */
public final class Connections {

    private Connections() {
    }

    public static Connector of(SQLiteConnection connection) {
        if (connection instanceof Connector) {
            return (Connector) connection;
        }
        return new Conn(connection);
    }

    /** Room's DBUtil.performSuspending with a block that gets the connection as a Connector. */
    public static Object perform(androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block,
                                 kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, readOnly, inTransaction,
                connection -> block.invoke(of((SQLiteConnection) connection)), continuation);
    }

    /** Room's withTransaction with a suspend block (a Function1 of its continuation). */
    public static Object withTransaction(androidx.room.RoomDatabase db, kotlin.jvm.functions.Function1 block,
                                         kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** Room's FlowUtil.createFlow: the block runs again whenever one of the tables changes. */
    public static kotlinx.coroutines.flow.Flow flow(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tableNames, connection -> block.invoke(of((SQLiteConnection) connection)));
    }

    /** The real connection behind a wrapped one (Room's own utilities take it). */
    public static SQLiteConnection unwrap(SQLiteConnection connection) {
        return connection instanceof Conn ? ((Conn) connection).real : connection;
    }

    static final class Conn implements Connector {
        final SQLiteConnection real;

        Conn(SQLiteConnection real) {
            this.real = real;
        }

        @Override
        public SqliteCursor prepare(String sql) {
            return new Stmt(real.prepare(sql));
        }

        @Override
        public boolean inTransaction() {
            return real.inTransaction();
        }

        @Override
        public void close() {
            real.close();
        }
    }

    static final class Stmt implements SqliteCursor {
        final SQLiteStatement real;

        Stmt(SQLiteStatement real) {
            this.real = real;
        }

        @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
        @Override public void bindText(int index, String value) { real.bindText(index, value); }
        @Override public void bindNull(int index) { real.bindNull(index); }
        @Override public byte[] getBlob(int index) { return real.getBlob(index); }
        @Override public double getDouble(int index) { return real.getDouble(index); }
        @Override public long getLong(int index) { return real.getLong(index); }
        @Override public String getText(int index) { return real.getText(index); }
        @Override public boolean isNull(int index) { return real.isNull(index); }
        @Override public int getColumnCount() { return real.getColumnCount(); }
        @Override public String getColumnName(int index) { return real.getColumnName(index); }
        @Override public int getColumnType(int index) { return real.getColumnType(index); }
        @Override public boolean step() { return real.step(); }
        @Override public void reset() { real.reset(); }
        @Override public void clearBindings() { real.clearBindings(); }
        @Override public void close() { real.close(); }
    }
}

#!/usr/bin/env python3
"""db3: adds the database and settings to the container (AppServices). Run in /work/main.

Run ONLY once IxvedexDb.java, IxvedexDb_Impl.java and AppSettings.kt are out of uncompiled.txt
(AppServices names them; a failing AppServices would drop nearly everything). With
`--repair` (once CryptoCborUtils.java compiles and IxvedexDbRepair.java has moved in) the
repair step is added as Room's open callback.
Room's build() and the DataStore factory do no I/O (the DB opens on its first query, the settings
file on its first read), so all are plain fields assigned in the constructor.
"""
import sys

p = "src/main/java/unnamed/AppServices.java"
s = open(p).read()
repair = "--repair" in sys.argv
if "public final IxvedexDb db;" in s:
    if repair and "IxvedexDbRepair" not in s:
        s = s.replace('"ixvedex.db").build();', '"ixvedex.db").addCallback(new IxvedexDbRepair()).build();', 1)
        s = s.replace("import dev.ixvedex.app.data.db.IxvedexDb;\n",
                      "import dev.ixvedex.app.data.db.IxvedexDb;\nimport dev.ixvedex.app.data.db.IxvedexDbRepair;\n", 1)
        open(p, "w").write(s)
        sys.exit("AppServices: repair step added")
    sys.exit("already applied")

s = s.replace("import android.content.Context;\n",
              "import android.content.Context;\n\n"
              "import androidx.datastore.preferences.core.PreferenceDataStoreFactory;\n"
              "import androidx.room.Room;\n"
              "import dev.ixvedex.app.data.db.IxvedexDb;\n"
              + ("import dev.ixvedex.app.data.db.IxvedexDbRepair;\n" if repair else "")
              + "import java.io.File;\n", 1)

anchor = "    public AppServices(Context context) {"
members = '''    /**
     * The database, files/databases/ixvedex.db (Room opens it on the first query, on its own
     * executors). One object under the two names its callers use.
     */
    public final IxvedexDb db;
    public final IxvedexDb database;
    /**
     * The settings: one DataStore over files/datastore/settings.preferences_pb on the app's scope
     * (a DataStore must be the only one of its file in the process). One object under both names.
     */
    public final AppSettings preferences;
    public final AppSettings settings;

'''
assert anchor in s
s = s.replace(anchor, members + anchor, 1)

anchor2 = "        this.notifier = new Notifier(this.context);\n"
build = '"ixvedex.db").addCallback(new IxvedexDbRepair()).build();' if repair else '"ixvedex.db").build();'
body = '''        this.db = Room.databaseBuilder(this.context, IxvedexDb.class, ''' + build + '''
        this.database = this.db;
        this.preferences = new AppSettings(new InputHandler(new Api(new SettingsStore(PreferenceDataStoreFactory.INSTANCE.create(
                null, CollectionsKt.emptyList(), this.scope,
                () -> new File(this.context.getFilesDir(), "datastore/settings.preferences_pb")), this.scope))),
                new Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff));
        this.settings = this.preferences;
'''
assert anchor2 in s
s = s.replace(anchor2, anchor2 + body, 1)
if "import kotlin.collections.CollectionsKt;" not in s:
    s = s.replace("import java.io.File;\n", "import java.io.File;\nimport kotlin.collections.CollectionsKt;\n", 1)
# The pool's outbox (RelayPool.outbox: publish stores each event there, forget deletes it) is the database's.
anchor3 = "        pool.closeAll();\n"
if anchor3 in s:
    s = s.replace(anchor3, anchor3 + "        pool.setOutbox(this.db.getOutboxDao());\n", 1)
else:
    print("note: makeRelayPool has changed; give the pool its outbox (pool.setOutbox(db.getOutboxDao())) by hand")
open(p, "w").write(s)
print("AppServices: db, database, preferences, settings added")

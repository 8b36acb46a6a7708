#!/usr/bin/env python3
# sync15 (issue 15, settings sync): run in the repo root once unnamed/SyncManager.kt is out of uncompiled.txt.
# Moves the container's settings-sync wiring and its test into the build and makes AppServices start it.
import os, shutil
shutil.move('pending/main/unnamed/SettingsSyncWiring.kt', 'src/main/java/unnamed/SettingsSyncWiring.kt')
shutil.move('pending/test/unnamed/SettingsSyncTest.kt', 'src/test/java/unnamed/SettingsSyncTest.kt')
p = 'src/main/java/unnamed/AppServices.java'
s = open(p).read()
old = '''    public final LazyValue muteList = new LazyValue(() -> MuteListWiringKt.makeMuteListSyncer(AppServices.this));
'''
assert s.count(old) == 1
s = s.replace(old, old + '''    /** The settings sync (SyncManager: kind 30078, encrypted to the account), made on first use; followSettingsSync runs it. */
    public final LazyValue settingsSync = new LazyValue(() -> SettingsSyncWiringKt.makeSettingsSync(AppServices.this));
''')
old = '''        CallWiringKt.followCallAccount(this);
'''
assert s.count(old) == 1
s = s.replace(old, old + '''        SettingsSyncWiringKt.followSettingsSync(this);
''')
open(p, 'w').write(s)
os.remove(__file__)

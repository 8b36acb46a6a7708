// The crash report files' filter (files named crash-<n>.txt, the names SortComparator kind 23 orders).
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class CrashFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.startsWith("crash-") && name.endsWith(".txt");
    }
}

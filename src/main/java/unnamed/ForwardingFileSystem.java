/*
 * File system wrapper that sends each call to the delegate given at construction, with changes on
 * a few paths. Opening a file through D first runs h on the path's parent. Child listings from q
 * and t come back as new lists that zh0.a0 has processed. The sequence from u is wrapped with a
 * mapping tied to this wrapper. Metadata from w is rebuilt whenever its c path is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem fileSystem) {
        super();
        // The delegate must be non-null; a null one fails here rather than on first use.
        fileSystem.getClass();
        this.delegate = fileSystem;
    }

    @Override
    public final sd2 C(Path2 path2) {
        return this.delegate.C(path2);
    }

    @Override
    public final StreamWriter D(Path2 path2) {
        // create the parent directories before writing
        Path2 parent = path2.c();
        if (parent != null) {
            // h is this object's own inherited call, not the delegate's, so it runs before the
            // delegate opens the file; a path without a parent skips it.
            h(parent);
        }
        return this.delegate.D(path2);
    }

    @Override
    public final ba5 E(Path2 path2) {
        path2.getClass();
        return this.delegate.E(path2);
    }

    @Override
    public final StreamWriter c(Path2 path2) {
        path2.getClass();
        return this.delegate.c(path2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void d(Path2 source, Path2 target) {
        source.getClass();
        target.getClass();
        this.delegate.d(source, target);
    }

    @Override
    public final void j(Path2 path2) {
        path2.getClass();
        this.delegate.j(path2);
    }

    @Override
    public final void m(Path2 path2) {
        path2.getClass();
        this.delegate.m(path2);
    }

    @Override
    public final List q(Path2 path2) {
        // Children are copied one by one into a fresh list, each null-checked, and zh0.a0 acts on
        // the copy rather than on the delegate's list.
        Iterable iterable = this.delegate.q(path2);
        ArrayList arrayList = new ArrayList<>();
        for (Path2 child : (Iterable<Path2>) iterable) {
            child.getClass();
            arrayList.add(child);
        }
        zh0.a0(arrayList);
        return arrayList;
    }

    @Override
    public final List t(Path2 path2) {
        path2.getClass();
        Iterable iterable = this.delegate.t(path2);
        // A null listing from the delegate passes through as null, kept distinct from an empty
        // list.
        if (iterable == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        for (Path2 child : (Iterable<Path2>) iterable) {
            child.getClass();
            arrayList.add(child);
        }
        zh0.a0(arrayList);
        return arrayList;
    }

    @Override
    public final String toString() {
        // Yields the class name from uk4 followed by the delegate's own text in parentheses.
        return uk4.a(ForwardingFileSystem.class).d() + "(" + this.delegate + ")";
    }

    @Override
    public final kz4 u(Path2 path2) {
        kz4 paths = this.delegate.u(path2);
        // The delegate's result is wrapped in qq5 with ic0 variant 21 bound to this wrapper.
        return new qq5(paths, new ic0(21, this));
    }

    @Override
    public final FileEntry w(Path2 path2) {
        path2.getClass();
        FileEntry fileEntry = this.delegate.w(path2);
        if (fileEntry == null) {
            return null;
        }
        Path2 target = fileEntry.c;
        // An entry without a c path is returned unchanged; otherwise a new FileEntry is built from
        // the same eight values, and its map must be non-null.
        if (target == null) {
            return fileEntry;
        }
        boolean z = fileEntry.a;
        boolean z2 = fileEntry.b;
        Long l = fileEntry.d;
        Long l2 = fileEntry.e;
        Long l3 = fileEntry.f;
        Long l4 = fileEntry.g;
        Map map = fileEntry.h;
        map.getClass();
        return new FileEntry(z, z2, target, l, l2, l3, l4, map);
    }
}

// Stand-in: Ktor's ObjectPool under the name TablePool (bundled library code): borrow (acquire) and recycle (release).
package unnamed;

public interface TablePool {
    Object acquire();

    void release(Object instance);
}

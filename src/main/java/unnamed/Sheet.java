package unnamed;

/** The provider ComposeLambda3's last kind re-invokes (provide(values, content)); nothing in the tree builds one: body not in the tree. */
public class Sheet {
    /** SwitchLambda 19 re-runs it (changed, composer): body not in the tree. */
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("Sheet.a: body not in the tree");
    }

    public void provide(Object[] values, Callback1 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Sheet.provide: body not in the tree");
    }
}

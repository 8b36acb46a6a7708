package unnamed;

/** A file class of the app whose composable process(...) ProcessKeyPackageInvoker's restart re-invokes; nothing in the tree builds that restart: body not in the tree. */
public final class RelayUrlUtilityKt {
    private RelayUrlUtilityKt() {
    }

    public static void process(ActionCallback onClick, Content modifier, boolean enabled, long color, Callback2 content, UiComposer composer, int changed, int changed1) {
        throw new UnsupportedOperationException("RelayUrlUtilityKt.process: body not in the tree");
    }
}

package unnamed;

/** RelayListContent's account selector pick: the picked key becomes the selected one (as q4 kind 16 does for AccountEntryPanel). */
public final class AccountSelectHandler implements ActionHandler2 {
    private final MutableState selectedKey;

    public AccountSelectHandler(MutableState selectedKey, int kind) {
        this.selectedKey = selectedKey;
    }

    @Override
    public Object invoke(Object value) {
        selectedKey.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

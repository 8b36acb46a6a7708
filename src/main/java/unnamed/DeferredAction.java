/*
 * Zero-argument action bound to an OwnerNode, with kind choosing what run does. Kind 0 resolves
 * the ripple configuration and returns ComposeUtils.defaultElevation. Any other kind keeps
 * owner.pending in step with that configuration: it creates and attaches one Attachment when a
 * configuration appears, and detaches it when the configuration is gone. Each Attachment it
 * creates gets a kind-0 DeferredAction for the same owner.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction extends FunctionBase implements ActionCallback {
    public final int kind;
    public final OwnerNode owner;

    public DeferredAction(OwnerNode owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        OwnerNode owner = this.owner;
        switch (kind) {
            // Reads the ripple configuration and returns the default value.
            case 0:
                RippleConfiguration config = (RippleConfiguration) DelayUtil.resolve(owner, ModifierKeys.RIPPLE_KEY);
                return ComposeUtils.defaultElevation;
            // Attaches or detaches the pending attachment to follow the ripple configuration.
            default:
                RippleConfiguration ripple = (RippleConfiguration) DelayUtil.resolve(owner, ModifierKeys.RIPPLE_KEY);
                Attachment attachment = owner.pending;
                if (ripple != null) {
                    // An Attachment is created only when none is pending, so running this again
                    // while a configuration exists does not attach a second one.
                    if (attachment == null) {
                        LengthProvider provider = new LengthProvider(0, owner);
                        DeferredAction deferredAction = new DeferredAction(owner, 0);
                        SettingValue settingValue = RippleSettings.DEFAULT;
                        // The new Attachment takes the owner's holder, enabled flag and scale,
                        // plus a LengthProvider and a kind-0 action bound to the same owner.
                        Attachment created = new Attachment(owner.holder, owner.enabled, owner.scale, provider, deferredAction);
                        owner.attach(created);
                        // The instance is kept in pending so that a later run with no
                        // configuration can detach exactly this Attachment.
                        owner.pending = created;
                    }
                } else if (attachment != null) {
                    owner.detach(attachment);
                    // Clearing pending lets a later run with a configuration create a fresh
                    // Attachment.
                    owner.pending = null;
                }
                return Unit.INSTANCE;

        }
    }
}

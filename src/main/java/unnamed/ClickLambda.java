package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the screens, one class for several (kind selects the body):
 * <ul>
 * <li>1: a dropdown's onDismissRequest (ComposeUtils): closes it (its expanded state to false);</li>
 * <li>27: the speaker picker's opener (ContentComposable): shows the speaker dialog (state to true);</li>
 * <li>28: the message context menu's dismiss (ContentComposable): no message selected (state to null);</li>
 * <li>13, 17, 20: a remembered wrapper around a screen callback (retry, refresh, dismiss input): runs it;</li>
 * <li>(first, second, 1 or 2): an action button of LambdaInvoker: runs the action, then the second callback;</li>
 * <li>(19, callback): the top bar's navigation icon (ComposeBlock), a composable: an icon button running callback.</li>
 * </ul>
 */
public final class ClickLambda implements ActionCallback, uq1 {
    public final Object target;
    public final Object second;
    public final int kind;

    public ClickLambda(Object target, int kind) {
        this.target = target;
        this.second = null;
        this.kind = kind;
    }

    public ClickLambda(Object first, Object second, int kind) {
        this.target = first;
        this.second = second;
        this.kind = kind;
    }

    public ClickLambda(int kind, Object callback) {
        this.target = callback;
        this.second = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        if (this.second != null) {
            ((Function0) target).invoke();
            ((Function0) this.second).invoke();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                ((vm3) target).setValue(Boolean.FALSE);
                break;
            case 27:
                ((vm3) target).setValue(Boolean.TRUE);
                break;
            case 28:
                ((vm3) target).setValue(null);
                break;
            default:
                ((Function0) target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 19 as a composable (the navigation icon): an icon button that runs the callback. */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            i83.k(this.target, null, false, false, 0L, tk0.W(-712666829, new uq1() {
                @Override
                public Object g(Object c, Object f) {
                    z42.a(standin.material.Icons.named("ArrowBack"), null, null, 0L, c, 0, 14);
                    return Unit.INSTANCE;
                }
            }, composer), composer, 196608, 30);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

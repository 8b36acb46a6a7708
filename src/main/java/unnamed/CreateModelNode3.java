package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contracts chosen by kind. Kind 3 asks for one permission (its input the
 * permission's name, its result whether it was granted), as the settings screen asks for
 * POST_NOTIFICATIONS. Other kinds' bodies are not in the tree. Equal kinds are equal contracts,
 * so a launcher remembered for one survives recomposition.
 */
public final class CreateModelNode3 extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final boolean flag;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public CreateModelNode3(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    private void check() {
        if (kind != 3) {
            throw new UnsupportedOperationException("CreateModelNode3 kind " + kind + ": its body is not in the tree");
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        check();
        return permission.createIntent(context, (String) input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        check();
        SynchronousResult<Boolean> result = permission.getSynchronousResult(context, (String) input);
        return result == null ? null : new SynchronousResult<>(result.getValue());
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        check();
        return permission.parseResult(resultCode, intent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreateModelNode3 && ((CreateModelNode3) other).kind == kind && ((CreateModelNode3) other).flag == flag;
    }

    @Override
    public int hashCode() {
        return kind * 31 + (flag ? 1 : 0);
    }
}

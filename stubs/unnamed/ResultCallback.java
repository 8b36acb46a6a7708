// Stand-in: androidx.activity's ActivityResultCallback under the name ResultCallback (bundled library code); onResult = onActivityResult.
package unnamed;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}

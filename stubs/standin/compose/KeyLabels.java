// Stand-in machinery: the content lambdas of the minified build's ComposableSingletons holders whose bodies are not in the tree (a button label, a field label): each shows its own key (the field name), as the hidden string entries do.
package standin.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.StaticComposable;

public final class KeyLabels {
    private KeyLabels() {
    }

    /** A composable lambda (composer, changed) or (scope, composer, changed) showing key as a Text. */
    public static StaticComposable text(String key) {
        return new StaticComposable(key.hashCode(), new Label(key), false);
    }

    static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final String key;

        Label(String key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            unnamed.km5.b(key, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}

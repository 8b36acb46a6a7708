// Stand-in machinery (Material layer): content whose art is lost shows one word (missing art rule: a word on a button that has none).
package standin.material;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composable content (as Function2 (composer, changed) or Function3 (scope, composer, changed)) showing a word. */
public final class Word implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final String word;

    public Word(String word) {
        this.word = word;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Emit.text(composer, word, null, unnamed.bi0.g, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

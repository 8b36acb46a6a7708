/*
 * Suspend lambda that pairs a Map with a Boolean: invoke stores both arguments on a fresh instance
 * and runs invokeSuspend at once, which returns them as a PairValue.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MapFlagFunction extends SuspendLambda implements Callback2
{
    // fields
    public Map map;
    public boolean flag;

    public MapFlagFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Map map = this.map;
        boolean flag = this.flag;
        // Results.throwOnFailure checks the resumed value first; invoke always passes
        // Unit.INSTANCE.
        Results.throwOnFailure(object);
        Boolean boxedFlag = flag;
        return new PairValue(map, boxedFlag);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Map entries = (Map) arg0;
        boolean enabled = (Boolean) arg1;
        Continuation continuation = (Continuation) arg2;
        MapFlagFunction function = new MapFlagFunction(3, continuation);
        function.map = entries;
        function.flag = enabled;
        return function.invokeSuspend(Unit.INSTANCE);
    }
}

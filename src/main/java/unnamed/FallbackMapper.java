package unnamed;

import kotlin.jvm.functions.Function1;

/** The names a direct chat's preview gives keys (ProfileFetchCoroutine): kind 3, a key's shortened npub. */
public final class FallbackMapper implements Function1<Object, Object> {
    public final int kind;

    public FallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return NameResolver.formatName(NameResolver.INSTANCE, null, (String) value);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The tree's Boolean serializer, as an element of a served list serializer, through the served Json. */
public class BooleanSerializerJsonTest {
    @Test
    public void booleanListRoundTripsThroughJson() {
        kotlinx.serialization.KSerializer list = BuiltinSerializersKt.ListSerializer(BooleanSerializer.INSTANCE);

        String text = Json.Default.encodeToString(list, Arrays.asList(true, false, true));
        assertEquals("[true,false,true]", text);

        List<?> back = (List<?>) Json.Default.decodeFromString(list, "[false, true]");
        assertEquals(Arrays.asList(false, true), back);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The tree's kotlin.UInt serializer (lt5) carries the raw int bits; the served Json writes and reads them unsigned. */
public class UIntSerializerJsonTest {
    @Test
    public void rawBitsTravelAsAnUnsignedNumber() {
        assertEquals("3000000000", Json.Default.encodeToString(lt5.INSTANCE, new UIntValue(-1294967296)));

        UIntValue back = (UIntValue) Json.Default.decodeFromString(lt5.INSTANCE, "3000000000");
        assertEquals(-1294967296, back.value);
    }
}

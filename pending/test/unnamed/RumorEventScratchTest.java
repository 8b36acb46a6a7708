package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RumorEventScratchTest {
    @Test
    public void parsesAndWritesBack() {
        String json = "{\"id\":\"ab\",\"pubkey\":\"cd\",\"created_at\":17,\"kind\":1059,\"tags\":[[\"p\",\"ef\"]],\"content\":\"x\\\"y\",\"sig\":\"00\"}";
        BaseRumorEvent e = BaseRumorEvent.fromJson(json);
        assertEquals(1059, e.kind);
        assertEquals(17L, e.createdAt);
        assertEquals("x\"y", e.content);
        assertEquals("ef", e.tags[0][1]);
        String back = kotlinx.serialization.json.Json.Default.encodeToString(BaseRumorEvent.serializer(), e);
        BaseRumorEvent again = BaseRumorEvent.fromJson(back);
        assertEquals("cd", again.pubKey);
        assertNull(BaseRumorEventCompanion.tryParse("not json"));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Draft (disp4): moves to src/test once EventHandler.java and the closure are in the slice. The Blossom
 * server field of the relay settings (RelaySettingsScreen's EventHandler kind 14): https only, no query
 * or fragment, blank input reported as blank.
 */
public class BlossomUrlCheckTest {
    private static Object check(String url) {
        return new EventHandler(1, RelayUrlValidator.INSTANCE, RelayUrlValidator.class, "blossom",
                "blossom(Ljava/lang/String;)Ldev/ixvedex/app/data/UrlCheck;", 0, 0, 14).invoke(url);
    }

    @Test
    public void acceptsAnHttpsServer() {
        Object result = check("https://Blossom.Example.com/");
        assertTrue(result instanceof OkResult);
        assertEquals("https://blossom.example.com", ((OkResult) result).value);
    }

    @Test
    public void refusesOtherSchemesQueriesAndBlankInput() {
        assertTrue(check("wss://blossom.example.com") instanceof ErrorResult);
        assertTrue(check("https://blossom.example.com/upload?x=1") instanceof ErrorResult);
        assertTrue(check("https://blossom.example.com/#top") instanceof ErrorResult);
        Object blank = check("   ");
        assertTrue(blank instanceof ErrorResult);
        assertEquals(ChatStrings.blankUrl.get(), ((ErrorResult) blank).message);
    }
}

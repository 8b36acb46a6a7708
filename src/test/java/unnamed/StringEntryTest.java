package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The holders' entries as screens and notifications read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringEntryTest {

    /**
     * A pair the tree gives shows in the device's language, with its argument in place; an entry
     * the tree gives no text for shows its key.
     */
    @Test
    public void givenTextFollowsTheDeviceLanguageOtherEntriesShowTheirKey() {
        RuntimeEnvironment.setQualifiers("en");
        assertEquals("Replying to Bob", ChatStrings.replyingTo.get("Bob"));
        RuntimeEnvironment.setQualifiers("ja");
        assertEquals("Bob に返信", ChatStrings.replyingTo.get("Bob"));
        assertEquals("uiStringV", ChatStrings.uiStringV.get());
        assertEquals("syncChannelName", Strings.syncChannelName.text());
    }
}

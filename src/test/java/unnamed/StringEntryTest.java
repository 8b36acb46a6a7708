package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

        // A piece the tree builds (the delete label content) shows its pair in the device's language.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ContentSetter.setContent(activity, new StaticComposable(1, (uq1) (composer, changed) -> new FloatLambdaContent(0, 48.0F).e(null, composer, 1), false));
        assertEquals("削除", text(activity.findViewById(android.R.id.content)));
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = text(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A composable of the tree set as an activity's content: it composes, shows its result, and recomposes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupContentComposeTest {

    /**
     * ComposeLambda4's content host reads the content to show from a state: the content shows as
     * views, and after the state changes the host recomposes and shows the new content instead.
     */
    @Test
    public void hostShowsItsStateContentAndRecomposesWhenTheStateChanges() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SnapshotState content = kf3.a0(text("first"));

        ContentSetter.setContent(activity, new StaticComposable(1, new ComposeLambda4(content, 2), false));
        assertEquals(List.of("first"), texts(activity.findViewById(android.R.id.content)));

        content.setValue(text("second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("second"), texts(activity.findViewById(android.R.id.content)));
    }

    /** A composable showing one text. */
    private static uq1 text(String text) {
        return (composer, changed) -> {
            km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}

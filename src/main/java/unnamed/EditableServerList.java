package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import standin.compose.Arrangement;
import standin.compose.Effects;
import standin.compose.Layouts;
import standin.compose.MutableStateImpl;
import standin.material.Material;
import standin.material.Word;

/**
 * The settings list's editable server list (kf3.renderEditableList; its body is not in the tree, written from
 * RelaySettingsScreen's two calls): the header item, a row per server (its URL, its status label when it has one, and a
 * remove button handing the URL to onRemove), then the input item: a field labelled addLabel with the placeholder, and
 * an add button. As the tree's relay field does (StateMachine 28), the add button checks the trimmed text with the
 * list's validator: a valid URL goes to onAdd in its normal form and the field is cleared; an invalid one keeps the
 * text and shows the validator's message.
 */
public final class EditableServerList {
    private EditableServerList() {
    }

    public static void render(LazyListScope scope, String key, Config3 header, String addLabel, List rows, Function1 validator,
                              Function1 onAdd, Function1 onRemove, String placeholder) {
        scope.item(key + "-header", null, header);
        for (Object row : rows) {
            Id server = (Id) row;
            scope.item(key + ":" + server.value, null, new Config3(server.value.hashCode(),
                    (Function3) (itemScope, composer, changed) -> row(composer, server, onRemove), true));
        }
        scope.item(key + "-add", null, new Config3(key.hashCode(),
                (Function3) (itemScope, composer, changed) -> input(composer, addLabel, placeholder, validator, onAdd), true));
    }

    private static Object row(Object composer, Id server, Function1 onRemove) {
        Layouts.row(composer, bk3.f, Arrangement.Of.START, us4.u, c -> {
            Material.text(c, server.value, bk3.f.L(new LayoutWeightElement(1.0f, true)), 0L);
            if (server.label != null) {
                Material.text(c, server.label, null, 0L);
            }
            Material.textButton(c, (Function0) () -> onRemove.invoke(server.value), null, true, null,
                    new Word(ChatStrings.removeAction.get()));
        });
        return Unit.INSTANCE;
    }

    private static Object input(Object composer, String addLabel, String placeholder, Function1 validator, Function1 onAdd) {
        qr1 c = (qr1) composer;
        MutableStateImpl text = (MutableStateImpl) Effects.remember(c, new Object[0], () -> new MutableStateImpl(""));
        MutableStateImpl error = (MutableStateImpl) Effects.remember(c, new Object[0], () -> new MutableStateImpl(null));
        String message = (String) error.getValue();
        UiKit.textField((String) text.getValue(), (Function1) value -> {
            text.setValue(value);
            error.setValue(null);
            return Unit.INSTANCE;
        }, null, true, null, new Word(addLabel), new Word(placeholder), null, null, message != null ? new Word(message) : null,
                message != null, null, null, null, true, 1, 1, composer, 0, 0, 0);
        String typed = ((String) text.getValue()).trim();
        Material.button(composer, (Function0) () -> {
            Object result = validator.invoke(typed);
            if (result instanceof ValidationSuccess) {
                onAdd.invoke(((ValidationSuccess) result).value);
                text.setValue("");
            } else {
                error.setValue(((ValidationError) result).message);
            }
            return Unit.INSTANCE;
        }, null, !typed.isEmpty(), 0L, new Word(ChatStrings.addAction.get()));
        return Unit.INSTANCE;
    }
}

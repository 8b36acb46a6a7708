/*
 * Fills a gy4 receiver with an options entry under fy4.c and an ordered action list under fy4.w.
 * The list holds one zt0 for each ChatMoveAction in items, in list order, followed by a pin or
 * unpin entry and then a delete entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsListContent implements qq1 {
    public final List items;
    public final ChatEntry settings;
    public final vm3 primaryState;
    public final vq1 actions;
    public final ArrayList extras;
    public final uq1 footer;
    public final vm3 secondaryState;

    public SettingsListContent(List items, ChatEntry settings, vm3 primaryState, vq1 actions, ArrayList extras, uq1 footer, vm3 secondaryState) {
        this.items = items;
        this.settings = settings;
        this.primaryState = primaryState;
        this.actions = actions;
        this.extras = extras;
        this.footer = footer;
        this.secondaryState = secondaryState;
    }

    @Override // unnamed.qq1
    public final Object j(Object obj) {
        String str;
        final gy4 receiver = (gy4) obj;
        String label = ChatStrings.chatOptionsLabel.text();
        final ChatEntry settings = this.settings;
        final vm3 mutableState = this.primaryState;
        ChatActionCallback optionsAction = new ChatActionCallback(settings, mutableState, 1);
        de2[] properties = ry4.a;
        sy4 key = fy4.c;
        receiver.e(key, new e1(label, optionsAction));
        List<ChatMoveAction> list = this.items;
        ArrayList arrayList = new ArrayList(wh0.Y(list, 10));
        for (ChatMoveAction action : list) {
            int ordinal = action.ordinal();
            // Ordinal 0 maps to move to top, 1 to move up and 2 to move down. Any other ordinal
            // calls Errors.fail(), and the method returns null without setting the action list.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.fail();
                        return null;
                    }
                    str = ChatStrings.moveDownAction.text();
                } else {
                    str = ChatStrings.moveUpAction.text();
                }
            } else {
                str = ChatStrings.moveToTopAction.text();
            }
            arrayList.add(new zt0(str, new MoveChatCallback(this.actions, settings, action, this.extras)));
        }
        // When showPinAction is true the pin label is used, otherwise the unpin label; both run
        // the same SwitchTask over footer and settings.
        String pinLabel = settings.showPinAction ? ChatStrings.pinAction.text() : ChatStrings.unpinAction.text();
        uq1 footer = this.footer;
        zt0 pinAction = new zt0(pinLabel, new SwitchTask(0, footer, settings));
        // The vh0.H0 calls are chained so that pin follows the move entries and delete comes last;
        // for example, items holding move-to-top and move-down produce top, down, pin, delete.
        ArrayList withPin = vh0.H0(arrayList, pinAction);
        ArrayList withDelete = vh0.H0(withPin, new zt0(ChatStrings.deleteChatAction.text(), new ChatActionCallback(settings, this.secondaryState, 2)));
        sy4 actionsKey = fy4.w;
        de2 property = ry4.a[28];
        receiver.e(actionsKey, withDelete);
        return hu5.a;
    }
}

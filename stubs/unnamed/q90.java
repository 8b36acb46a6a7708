// Stand-in: a chat list entry under the renamed name q90 (the chat settings row SettingsListContent passes to SwitchTask kind 0): a = the chat, k = whether it is pinned.
package unnamed;

public class q90 {
    public final Object a;
    public final boolean k;

    public q90(Object chat, boolean pinned) {
        this.a = chat;
        this.k = pinned;
    }
}

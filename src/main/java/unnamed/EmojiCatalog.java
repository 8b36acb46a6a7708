/*
 * A fixed emoji picker catalog made of eight categories, each built from its emoji list, an icon
 * emoji and a display title.
 */
package unnamed;

import java.util.List;

public abstract class EmojiCatalog {
    /**
     * The categories come in the order Smileys, Gestures, Nature, Food, Activity, Travel, Objects,
     * Symbols. Smileys holds forty emoji, Gestures twenty and each of the other six thirty. Every
     * icon is the first entry of its list except the Nature paw print, which does not appear in
     * its list. Several entries are multi-code-point sequences, such as the joiner sequence at the
     * end of Gestures, so code must not assume one char per emoji.
     */
    public static final List categories = CollectionUtil.G(new EmojiCategory[]{new EmojiCategory(CollectionUtil.G(new String[]{"😀", "😄", "😆", "🤣", "😂", "🙂", "😉", "😊", "😍", "🥰", "😘", "😋", "😜", "🤪", "🤗", "🤔", "🫡", "😐", "😴", "🥱", "😎", "🥳", "😤", "😢", "😭", "😱", "😳", "🥺", "😇", "🤯", "😈", "💀", "👻", "🤖", "🎃", "😺", "🙈", "🙉", "🙊", "💩"}), "😀", "Smileys"), new EmojiCategory(CollectionUtil.G(new String[]{"👍", "👎", "👌", "✌️", "🤞", "🤟", "🤘", "👏", "🙌", "🙏", "🤝", "💪", "👊", "✊", "🫶", "👋", "🖐️", "☝️", "👀", "❤️\u200d🔥"}), "👍", "Gestures"), new EmojiCategory(CollectionUtil.G(new String[]{"🐶", "🐱", "🐭", "🐰", "🦊", "🐻", "🐼", "🐸", "🐵", "🐔", "🐧", "🦉", "🦋", "🐟", "🐙", "🦀", "🌸", "🌹", "🌻", "🍁", "🌲", "🌵", "🍄", "🌙", "⭐", "🌈", "⚡", "🔥", "❄️", "🌊"}), "🐾", "Nature"), new EmojiCategory(CollectionUtil.G(new String[]{"🍣", "🍙", "🍜", "🍚", "🍱", "🍡", "🍵", "🍶", "🍎", "🍊", "🍓", "🍇", "🍉", "🍑", "🥑", "🍞", "🧀", "🍔", "🍕", "🌮", "🍦", "🍰", "🍫", "🍿", "☕", "🍺", "🥂", "🧋", "🥟", "🍤"}), "🍣", "Food"), new EmojiCategory(CollectionUtil.G(new String[]{"⚽", "🏀", "🏈", "⚾", "🎾", "🏐", "🥋", "🏹", "🎣", "🏊", "🚴", "🧗", "🏆", "🥇", "🎯", "🎮", "🎲", "🎸", "🎹", "🎤", "🎧", "🎬", "🎨", "🧩", "♟️", "🀄", "🎴", "🎋", "🎎", "🎏"}), "⚽", "Activity"), new EmojiCategory(CollectionUtil.G(new String[]{"🚗", "🚕", "🚌", "🚓", "🚑", "🚒", "🚀", "✈️", "🚁", "⛵", "🚢", "🚂", "🚅", "🗻", "🏯", "🏰", "⛩️", "🗼", "🌋", "🏝️", "🏕️", "🌅", "🌆", "🌃", "🗾", "🧳", "⛺", "🚠", "🛤️", "🏮"}), "🚗", "Travel"), new EmojiCategory(CollectionUtil.G(new String[]{"💡", "📱", "💻", "⌨️", "🖥️", "🖨️", "📷", "🎥", "📺", "📻", "⏰", "🔋", "🔌", "🔑", "🗝️", "🔒", "🛠️", "⚙️", "🧲", "🔭", "🔬", "💊", "🧪", "📚", "📖", "✏️", "📝", "📦", "🎁", "💰"}), "💡", "Objects"), new EmojiCategory(CollectionUtil.G(new String[]{"❤️", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "💔", "❣️", "💕", "💞", "💯", "✅", "❌", "⭕", "❗", "❓", "⚠️", "🚫", "♻️", "✨", "💫", "💥", "💤", "🔔", "🎵", "🎶", "➕", "➖"}), "❤️", "Symbols")});
}

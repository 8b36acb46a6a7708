/*
 * Holds user-facing text as static TextPair entries that callers read by field name. The first
 * block builds each entry with Bits.createPair from an English string and a Japanese string, in
 * that order. Several of those strings carry a {0} slot for a value, filled by whoever formats the
 * text. Every other TextPair entry is a KeyAlias built from a string equal to its own field name,
 * either inline or, for the fields declared blank, inside the static block. These entries are not
 * compile-time constants, so the first access from any class runs the class's whole static
 * initialization in textual order. The class ends with a ValueConverter field that reuses
 * ValueConverters.FLOAT and holds no text.
 */
package unnamed;

// UI string constants, each given in English and Japanese.
public abstract class ChatStrings {

  public static final TextPair addingLabel =
      Bits.createPair("Adding\u2026", "追加中\u2026");
  /**
   * The idle wording that matches addingLabel. Its Japanese 追加 is the stem of 追加中 there, so the
   * pair stays consistent only while both keep that stem.
   */
  public static final TextPair addAction =
      Bits.createPair("Add", "追加");
  /**
   * The same katakana word appears inside cancelReplyAction. That entry holds its own copy of the
   * literal, so editing this one leaves the other unchanged.
   */
  public static final TextPair cancelAction =
      Bits.createPair("Cancel", "キャンセル");
  public static final TextPair createOwnSetAction =
      Bits.createPair("Create your own set\u2026", "自分のセットを作成\u2026");
  /**
   * The English "Look up" and the "search" in clearSearchAction use different words, but both
   * entries use 検索 in Japanese. Each entry still has its own literal.
   */
  public static final TextPair lookUpAction =
      Bits.createPair("Look up", "検索");
  /**
   * The in-progress form that matches createListAction, with the same single-character ellipsis as
   * addingLabel. Japanese 作成中 shares the 作成 stem with createListAction and createOwnSetAction.
   */
  public static final TextPair creatingLabel =
      Bits.createPair("Creating\u2026", "作成中\u2026");
  /**
   * Has no ellipsis, unlike createOwnSetAction, so the label reads as an action completed in one
   * step.
   */
  public static final TextPair createListAction =
      Bits.createPair("Create list", "リストを作成");
  /**
   * Japanese builds this from 検索, the same word used for lookUpAction, followed by をクリア.
   */
  public static final TextPair clearSearchAction =
      Bits.createPair("Clear search", "検索をクリア");
  public static final TextPair noCustomEmojiMatch =
      Bits.createPair(
          "No custom emoji match \u201c{0}\u201d", "「{0}」に一致するカスタム絵文字はありません");
  /**
   * An empty-state message with no slot. It reads as a whole sentence in both languages, so it
   * needs no formatting before display.
   */
  public static final TextPair noRecentEmoji =
      Bits.createPair("No recent emoji yet", "最近使った絵文字はまだありません");
  /**
   * {0} takes a count. English "emoji" is the same in singular and plural, so one template covers
   * every value: 1 gives "1 emoji in your list" and 5 gives "5 emoji in your list". The Japanese
   * puts the number after a colon and follows it with the counter 個, giving "リストの絵文字: 5 個". Zero
   * fits the same pattern in both languages.
   */
  public static final TextPair emojiInListCount =
      Bits.createPair("{0} emoji in your list", "リストの絵文字: {0} 個");
  /**
   * Uses セット for set, the same word as createOwnSetAction and emptySetMessage, so the three
   * entries name the set the same way in Japanese.
   */
  public static final TextPair editSetAction =
      Bits.createPair("Edit set", "セットを編集");
  /**
   * Its Japanese 削除 is identical to deleteAction's Japanese, although the English words differ.
   * Japanese screens showing both therefore show the same text for both.
   */
  public static final TextPair removeAction =
      Bits.createPair("Remove", "削除");
  /**
   * A full-sentence empty state with no slot. The Japanese ends with 。 while the English has no
   * final period.
   */
  public static final TextPair emptySetMessage =
      Bits.createPair("This set is empty", "このセットは空です");
  public static final TextPair openProfileAction =
      Bits.createPair("Open profile", "プロフィールを開く");
  /**
   * The Japanese names the message explicitly (元のメッセージ), while the English says only "original".
   */
  public static final TextPair showOriginalAction =
      Bits.createPair("Show original", "元のメッセージを表示");
  /**
   * {0} takes whoever is being replied to. It comes last in English and first in Japanese: for the
   * name Ana, the strings read "Replying to Ana" and "Ana に返信".
   */
  public static final TextPair replyingTo =
      Bits.createPair("Replying to {0}", "{0} に返信");
  /**
   * Kept as its own literal rather than combining cancelAction with another entry. Its Japanese
   * places 返信を before キャンセル, an order that joining the separate pieces would not produce.
   */
  public static final TextPair cancelReplyAction =
      Bits.createPair("Cancel reply", "返信をキャンセル");
  /**
   * {0} takes the chat's name. The English ends in an ASCII question mark and the Japanese ends in
   * the fullwidth ？. For the name Team, the strings read "Delete Team?" and "Team を削除しますか？".
   */
  public static final TextPair deleteChatTitle =
      Bits.createPair("Delete {0}?", "{0} を削除しますか？");
  public static final TextPair deleteDirectChatExplanation =
      Bits.createPair(
          "Removes this conversation's messages from this device and hides it until a new message arrives. This is local: the other person keeps their copy and nothing is deleted from relays \u2014 your devices just ignore the old messages from now on (via your encrypted device sync).",
          "この会話のメッセージをこの端末から削除し、新しいメッセージが届くまで非表示にします。これはローカルの操作です。相手側のメッセージは残り、リレーからは何も削除されません。暗号化された端末間同期により、お使いの端末は今後古いメッセージを無視します。");
  /**
   * The quoted names "Delete" and "Leave and delete" repeat the text of deleteAction and
   * leaveAndDeleteAction in English, and 「削除」 and 「退出して削除」 repeat their Japanese. Renaming either
   * button requires editing this explanation in both languages to match. The English quotes are
   * escaped ASCII quotes, and the Japanese uses 「」.
   */
  public static final TextPair deleteGroupChatExplanation =
      Bits.createPair(
          "\"Delete\" removes this group's messages from this device and hides it until a new message arrives \u2014 you stay a member. \"Leave and delete\" also leaves the group. Either way it's local: other members keep their copies and nothing is deleted from relays.",
          "「削除」はこのグループのメッセージをこの端末から削除し、新しいメッセージが届くまで非表示にします。メンバーのままです。「退出して削除」はグループからも退出します。どちらもローカルの操作です。ほかのメンバーのメッセージは残り、リレーからは何も削除されません。");
  /**
   * A shorter group variant. It omits the "until a new message arrives" clause and says nothing
   * about leaving. It uses no em dash and no quoted button names.
   */
  public static final TextPair deleteGroupExplanation =
      Bits.createPair(
          "Removes this group's messages from this device and hides it. This is local: other members keep their copies and nothing is deleted from relays.",
          "このグループのメッセージをこの端末から削除し、非表示にします。これはローカルの操作です。ほかのメンバーのメッセージは残り、リレーからは何も削除されません。");
  /**
   * {0} takes the name of the member who becomes admin. The English opens with a separate sentence
   * about being the admin. The Japanese folds everything into one sentence starting with 退出すると,
   * with the slot in the middle.
   */
  public static final TextPair leavingAsAdminNote =
      Bits.createPair(
          "Leaving: you are the admin. {0} becomes admin and the group moves to a new key you won't have.",
          "退出すると、管理者は {0} に引き継がれ、グループはあなたが持たない新しい鍵に移行します。");
  /**
   * The member counterpart of leavingAsAdminNote. It contains no {0}, so a value passed for
   * formatting has no slot to land in.
   */
  public static final TextPair leavingAsMemberNote =
      Bits.createPair(
          "Leaving: the admin will move the group to a new key; you can't read anything new.",
          "退出すると、管理者がグループを新しい鍵に移行するため、以降のメッセージは読めなくなります。");
  /**
   * Its wording is quoted inside deleteGroupChatExplanation. Changing this text without changing
   * that explanation leaves the explanation naming a button that no longer exists.
   */
  public static final TextPair deleteAction =
      Bits.createPair("Delete", "削除");
  /**
   * Also quoted inside deleteGroupChatExplanation, in both languages. Edit the two entries
   * together.
   */
  public static final TextPair leaveAndDeleteAction =
      Bits.createPair("Leave and delete", "退出して削除");
  /**
   * The English includes a question and an em dash mid-sentence, while the Japanese states the
   * possible cause as a separate sentence. Both this entry and adminHandoverFailure end by saying
   * nothing was deleted.
   */
  public static final TextPair leaveGroupFailure =
      Bits.createPair(
          "Couldn't leave the group \u2014 signer unavailable? Nothing was deleted.",
          "グループから退出できませんでした。署名アプリが利用できない可能性があります。何も削除されていません。");
  /**
   * The English joins its clauses with a colon, while the Japanese uses separate sentences. The
   * closing statement matches leaveGroupFailure in meaning in both languages.
   */
  public static final TextPair adminHandoverFailure =
      Bits.createPair(
          "Couldn't hand over admin: the signer did not approve every key wrap. Nothing was deleted.",
          "管理者を引き継げませんでした。署名アプリがすべての鍵の受け渡しを承認しませんでした。何も削除されていません。");
  /**
   * The first of four reordering labels. In Japanese, three of them end in へ移動 (move to) and only
   * resetOrderAction differs.
   */
  public static final TextPair moveToTopAction =
      Bits.createPair("Move to top", "一番上へ移動");
  /**
   * Shares 移動 with moveToTopAction and moveDownAction. Only 上 and 下 tell it apart from
   * moveDownAction.
   */
  public static final TextPair moveUpAction =
      Bits.createPair("Move up", "上へ移動");
  /**
   * The mirror of moveUpAction. The two Japanese strings differ in a single character.
   */
  public static final TextPair moveDownAction =
      Bits.createPair("Move down", "下へ移動");
  /**
   * Japanese 並び順をリセット names the ordering itself rather than a direction, unlike the three move
   * entries.
   */
  public static final TextPair resetOrderAction =
      Bits.createPair("Reset order", "並び順をリセット");
  /**
   * Distinct from deleteAction: this one names the chat in both languages, while deleteAction's
   * text is the bare verb.
   */
  public static final TextPair deleteChatAction =
      Bits.createPair("Delete chat", "チャットを削除");
  /**
   * A label rather than an action, with no verb in either language.
   */
  public static final TextPair chatOptionsLabel =
      Bits.createPair("Chat options", "チャットのオプション");
  /**
   * The Japanese is pinAction's 「ピン留め」 followed by を解除. The two entries are separate literals, so
   * editing one does not update the other.
   */
  public static final TextPair unpinAction =
      Bits.createPair("Unpin", "ピン留めを解除");
  public static final TextPair pinAction =
      Bits.createPair("Pin", "ピン留め");
  /**
   * Pairs by wording with muteMentionsHint, which describes what the off state means for this
   * option.
   */
  public static final TextPair muteMentionsAction =
      Bits.createPair("Mute mentions too", "メンションもミュート");
  /**
   * Describes the Off state, so it reads as a hint for a switch whose label names the positive
   * action, as muteMentionsAction does. The English puts "Off:" before the sentence and the
   * Japanese uses オフ: in the same place.
   */
  public static final TextPair muteMentionsHint =
      Bits.createPair(
          "Off: while muted, @mentions of you still notify", "オフ: ミュート中でも自分宛ての @メンションは通知されます");
  /**
   * Japanese メンション is the same loanword used in muteMentionsAction and muteMentionsHint.
   */
  public static final TextPair mentionMemberAction =
      Bits.createPair("Mention a member", "メンバーをメンション");

  // Assigned in the static initialization elsewhere in this class.
  public static final TextPair uiStringN;
  /**
   * Each of these blank finals must be definitely assigned exactly once in the static block below.
   * A declaration without its assignment, or with two, does not compile. Until that block runs,
   * each field holds null. Code that reads one through the class name from an initializer written
   * earlier in the class would see that null.
   */
  public static final TextPair uiStringO;
  public static final TextPair uiStringP;
  public static final TextPair uiStringQ;
  public static final TextPair uiStringR;
  public static final TextPair uiStringS;
  public static final TextPair uiStringT;
  public static final TextPair uiStringU;
  public static final TextPair uiStringV;
  public static final TextPair uiStringW;
  public static final TextPair uiStringX;
  public static final TextPair uiStringY;
  public static final TextPair uiStringZ;
  public static final TextPair uiStringA0;
  public static final TextPair uiStringB0;
  public static final TextPair uiStringC0;
  public static final TextPair uiStringD0;
  public static final TextPair uiStringE0;
  public static final TextPair uiStringF0;
  public static final TextPair uiStringG0;
  public static final TextPair uiStringH0;
  public static final TextPair uiStringI0;
  public static final TextPair uiStringJ0;
  public static final TextPair uiStringK0;
  public static final TextPair uiStringL0;
  public static final TextPair uiStringM0;
  public static final TextPair uiStringN0;
  public static final TextPair uiStringO0;
  public static final TextPair uiStringP0;
  public static final TextPair uiStringQ0;
  public static final TextPair uiStringR0;
  public static final TextPair uiStringS0;
  public static final TextPair uiStringT0;
  public static final TextPair uiStringU0;
  public static final TextPair uiStringV0;
  public static final TextPair uiStringW0;
  public static final TextPair uiStringX0;
  public static final TextPair uiStringY0;
  public static final TextPair uiStringZ0;
  /**
   * The Upper-suffixed fields are separate entries with their own keys. Nothing here derives them
   * from the same-letter fields above, so each is assigned on its own line in the static block.
   */
  public static final TextPair uiStringA0Upper;
  public static final TextPair uiStringB0Upper;
  public static final TextPair uiStringC0Upper;
  public static final TextPair uiStringD0Upper;
  public static final TextPair uiStringE0Upper;
  public static final TextPair uiStringF0Upper;
  public static final TextPair uiStringG0Upper;
  public static final TextPair uiStringH0Upper;
  public static final TextPair uiStringI0Upper;
  public static final TextPair uiStringJ0Upper;
  public static final TextPair uiStringK0Upper;
  public static final TextPair uiStringL0Upper;
  public static final TextPair uiStringM0Upper;
  public static final TextPair uiStringN0Upper;
  public static final TextPair uiStringO0Upper;
  public static final TextPair uiStringP0Upper;
  public static final TextPair uiStringQ0Upper;
  public static final TextPair uiStringR0Upper;
  public static final TextPair uiStringS0Upper;
  public static final TextPair uiStringT0Upper;
  public static final TextPair uiStringU0Upper;
  public static final TextPair uiStringV0Upper;
  public static final TextPair uiStringW0Upper;
  public static final TextPair uiStringX0Upper;
  public static final TextPair uiStringY0Upper;
  public static final TextPair uiStringZ0Upper;
  /**
   * The digit in these names only extends the sequence of blank entries. Each field still gets a
   * KeyAlias whose string is its own name.
   */
  public static final TextPair uiStringA1;
  public static final TextPair uiStringB1;
  public static final TextPair uiStringC1;
  public static final TextPair uiStringD1;
  public static final TextPair uiStringE1;
  public static final TextPair uiStringF1;
  public static final TextPair uiStringG1;
  public static final TextPair uiStringH1;
  public static final TextPair uiStringI1;
  public static final TextPair uiStringJ1;
  public static final TextPair uiStringK1;
  public static final TextPair uiStringL1;
  public static final TextPair uiStringM1;
  public static final TextPair uiStringN1;
  public static final TextPair uiStringO1;
  public static final TextPair uiStringP1;
  public static final TextPair uiStringQ1;
  public static final TextPair uiStringR1;
  public static final TextPair uiStringS1;
  public static final TextPair uiStringT1;
  public static final TextPair uiStringU1;
  public static final TextPair uiStringV1;
  public static final TextPair uiStringW1;
  public static final TextPair uiStringX1;
  public static final TextPair uiStringY1;
  public static final TextPair uiStringZ1;
  public static final TextPair uiStringA1Upper;
  public static final TextPair uiStringB1Upper;
  public static final TextPair uiStringC1Upper;
  public static final TextPair uiStringD1Upper;
  public static final TextPair uiStringE1Upper;
  public static final TextPair uiStringF1Upper;
  public static final TextPair uiStringG1Upper;
  public static final TextPair uiStringH1Upper;
  public static final TextPair uiStringI1Upper;
  public static final TextPair uiStringJ1Upper;
  public static final TextPair uiStringK1Upper;
  public static final TextPair uiStringL1Upper;
  public static final TextPair uiStringM1Upper;
  public static final TextPair uiStringN1Upper;
  public static final TextPair uiStringO1Upper;
  public static final TextPair uiStringP1Upper;
  public static final TextPair uiStringQ1Upper;
  public static final TextPair uiStringR1Upper;
  public static final TextPair uiStringS1Upper;
  public static final TextPair uiStringT1Upper;
  public static final TextPair uiStringU1Upper;
  public static final TextPair uiStringV1Upper;
  public static final TextPair uiStringW1Upper;
  public static final TextPair uiStringX1Upper;
  public static final TextPair uiStringY1Upper;
  public static final TextPair uiStringZ1Upper;
  public static final TextPair uiStringA2;
  public static final TextPair uiStringB2;
  public static final TextPair uiStringC2;
  public static final TextPair uiStringD2;
  public static final TextPair uiStringE2;
  public static final TextPair uiStringF2;
  public static final TextPair uiStringG2;
  public static final TextPair uiStringH2;
  public static final TextPair uiStringI2;
  public static final TextPair uiStringJ2;
  public static final TextPair uiStringK2;
  public static final TextPair uiStringL2;
  public static final TextPair uiStringM2;
  public static final TextPair uiStringN2;
  public static final TextPair uiStringO2;
  public static final TextPair uiStringP2;
  public static final TextPair uiStringQ2;
  public static final TextPair uiStringR2;
  public static final TextPair uiStringS2;
  public static final TextPair uiStringT2;
  public static final TextPair uiStringU2;
  public static final TextPair uiStringV2;
  public static final TextPair uiStringW2;
  public static final TextPair uiStringX2;
  public static final TextPair uiStringY2;
  public static final TextPair uiStringZ2;
  public static final TextPair uiStringA2Upper;
  public static final TextPair uiStringB2Upper;
  public static final TextPair uiStringC2Upper;
  public static final TextPair uiStringD2Upper;
  public static final TextPair uiStringE2Upper;
  public static final TextPair uiStringF2Upper;
  public static final TextPair uiStringG2Upper;
  public static final TextPair uiStringH2Upper;
  public static final TextPair uiStringI2Upper;
  public static final TextPair uiStringJ2Upper;
  public static final TextPair uiStringK2Upper;
  public static final TextPair uiStringL2Upper;
  public static final TextPair uiStringM2Upper;
  public static final TextPair uiStringN2Upper;
  public static final TextPair uiStringO2Upper;
  public static final TextPair uiStringP2Upper;
  public static final TextPair uiStringQ2Upper;
  public static final TextPair uiStringR2Upper;
  public static final TextPair uiStringS2Upper;
  public static final TextPair uiStringT2Upper;
  public static final TextPair uiStringU2Upper;
  public static final TextPair uiStringV2Upper;
  public static final TextPair uiStringW2Upper;
  public static final TextPair uiStringX2Upper;
  public static final TextPair uiStringY2Upper;
  public static final TextPair uiStringZ2Upper;
  public static final TextPair uiStringA3;
  public static final TextPair uiStringB3;
  public static final TextPair uiStringC3;
  public static final TextPair uiStringD3;
  public static final TextPair uiStringE3;
  public static final TextPair uiStringF3;
  public static final TextPair uiStringG3;
  public static final TextPair uiStringH3;
  public static final TextPair uiStringI3;
  public static final TextPair uiStringJ3;
  public static final TextPair uiStringK3;
  public static final TextPair uiStringL3;
  public static final TextPair uiStringM3;
  public static final TextPair uiStringN3;
  public static final TextPair uiStringO3;
  public static final TextPair uiStringP3;
  public static final TextPair uiStringQ3;
  public static final TextPair uiStringR3;
  public static final TextPair uiStringS3;
  public static final TextPair uiStringT3;
  public static final TextPair uiStringU3;
  public static final TextPair uiStringV3;
  public static final TextPair uiStringW3;
  public static final TextPair uiStringX3;
  public static final TextPair uiStringY3;
  public static final TextPair uiStringZ3;
  public static final TextPair uiStringA3Upper;
  public static final TextPair uiStringB3Upper;
  public static final TextPair uiStringC3Upper;
  public static final TextPair uiStringD3Upper;
  public static final TextPair uiStringE3Upper;
  public static final TextPair uiStringF3Upper;
  public static final TextPair uiStringG3Upper;
  public static final TextPair uiStringH3Upper;
  public static final TextPair uiStringI3Upper;
  public static final TextPair uiStringJ3Upper;
  public static final TextPair uiStringK3Upper;
  public static final TextPair uiStringL3Upper;
  public static final TextPair uiStringM3Upper;
  public static final TextPair uiStringN3Upper;
  public static final TextPair uiStringO3Upper;
  public static final TextPair uiStringP3Upper;
  public static final TextPair uiStringQ3Upper;
  public static final TextPair uiStringR3Upper;
  public static final TextPair uiStringS3Upper;
  public static final TextPair uiStringT3Upper;
  public static final TextPair uiStringU3Upper;
  public static final TextPair uiStringV3Upper;
  public static final TextPair uiStringW3Upper;
  public static final TextPair uiStringX3Upper;
  public static final TextPair uiStringY3Upper;
  public static final TextPair uiStringZ3Upper;
  /**
   * The blank sequence stops at uiStringM4. Other keys of the same naming style, such as
   * uiStringW4 and uiStringI4Upper, are initialized inline further down rather than left blank.
   */
  public static final TextPair uiStringA4;
  public static final TextPair uiStringB4;
  public static final TextPair uiStringC4;
  public static final TextPair uiStringD4;
  public static final TextPair uiStringE4;
  public static final TextPair uiStringF4;
  public static final TextPair uiStringG4;
  public static final TextPair uiStringH4;
  public static final TextPair uiStringI4;
  public static final TextPair uiStringJ4;
  public static final TextPair uiStringK4;
  public static final TextPair uiStringL4;
  public static final TextPair uiStringM4;

  /** Entries callers read by name. The tree gives no text for them: each shows its key. */
  public static final TextPair FOOTER_HINT = new KeyAlias("FOOTER_HINT");
  public static final TextPair HEADER = new KeyAlias("HEADER");
  public static final TextPair ICON_DESCRIPTION = new KeyAlias("ICON_DESCRIPTION");
  /**
   * PENDING_NOTE and pendingNote differ only in case and underscore. Java names are
   * case-sensitive, so they are two separate fields with two separate key strings.
   */
  public static final TextPair PENDING_NOTE = new KeyAlias("PENDING_NOTE");
  public static final TextPair ROW_SUBTITLE = new KeyAlias("ROW_SUBTITLE");
  public static final TextPair ROW_TITLE_NEW = new KeyAlias("ROW_TITLE_NEW");
  public static final TextPair ROW_TITLE_SAVED = new KeyAlias("ROW_TITLE_SAVED");
  public static final TextPair SECOND_ROW_SUBTITLE = new KeyAlias("SECOND_ROW_SUBTITLE");
  public static final TextPair SECOND_ROW_TITLE = new KeyAlias("SECOND_ROW_TITLE");
  public static final TextPair TOGGLE_ROW_SUBTITLE = new KeyAlias("TOGGLE_ROW_SUBTITLE");
  public static final TextPair TOGGLE_ROW_TITLE = new KeyAlias("TOGGLE_ROW_TITLE");
  /**
   * Every key string here repeats its field name character for character. Renaming a field does
   * not change the string, so the two need to be edited together to keep that pattern.
   */
  public static final TextPair accountTitle = new KeyAlias("accountTitle");
  public static final TextPair actionSubtitle = new KeyAlias("actionSubtitle");
  public static final TextPair actionTitle = new KeyAlias("actionTitle");
  public static final TextPair added = new KeyAlias("added");
  public static final TextPair addressLabel = new KeyAlias("addressLabel");
  public static final TextPair adminConflictWarning = new KeyAlias("adminConflictWarning");
  public static final TextPair amountFallback = new KeyAlias("amountFallback");
  public static final TextPair apkUnsigned = new KeyAlias("apkUnsigned");
  public static final TextPair autoOptionSubtitle = new KeyAlias("autoOptionSubtitle");
  public static final TextPair autoOptionTitle = new KeyAlias("autoOptionTitle");
  public static final TextPair biometricError = new KeyAlias("biometricError");
  public static final TextPair biometricUnavailable = new KeyAlias("biometricUnavailable");
  public static final TextPair blankUrl = new KeyAlias("blankUrl");
  public static final TextPair blossomPlaceholder = new KeyAlias("blossomPlaceholder");
  public static final TextPair bluetoothDeviceLabel = new KeyAlias("bluetoothDeviceLabel");
  public static final TextPair callAlreadyActive = new KeyAlias("callAlreadyActive");
  public static final TextPair callBusy = new KeyAlias("callBusy");
  public static final TextPair callCanceled = new KeyAlias("callCanceled");
  public static final TextPair callDeclined = new KeyAlias("callDeclined");
  public static final TextPair callLabel = new KeyAlias("callLabel");
  public static final TextPair callNotificationText = new KeyAlias("callNotificationText");
  public static final TextPair cancelledAction = new KeyAlias("cancelledAction");
  public static final TextPair changelogTitle = new KeyAlias("changelogTitle");
  public static final TextPair channelBeta = new KeyAlias("channelBeta");
  public static final TextPair channelStable = new KeyAlias("channelStable");
  public static final TextPair chooserTitle = new KeyAlias("chooserTitle");
  public static final TextPair collapseLabel = new KeyAlias("collapseLabel");
  public static final TextPair confirmEmpty = new KeyAlias("confirmEmpty");
  public static final TextPair confirmMismatch = new KeyAlias("confirmMismatch");
  public static final TextPair confirmRequired = new KeyAlias("confirmRequired");
  public static final TextPair connectionFailed = new KeyAlias("connectionFailed");
  public static final TextPair contactDetails = new KeyAlias("contactDetails");
  public static final TextPair countIconLabel = new KeyAlias("countIconLabel");
  public static final TextPair created = new KeyAlias("created");
  public static final TextPair createdWithMembers = new KeyAlias("createdWithMembers");
  public static final TextPair defaultCallTitle = new KeyAlias("defaultCallTitle");
  public static final TextPair defaultName = new KeyAlias("defaultName");
  public static final TextPair defaultOptionLabel = new KeyAlias("defaultOptionLabel");
  public static final TextPair defaultText = new KeyAlias("defaultText");
  public static final TextPair diagnosticsEmpty = new KeyAlias("diagnosticsEmpty");
  public static final TextPair diagnosticsTitle = new KeyAlias("diagnosticsTitle");
  public static final TextPair disabledLabel = new KeyAlias("disabledLabel");
  public static final TextPair doneAction = new KeyAlias("doneAction");
  public static final TextPair downloadedAmount = new KeyAlias("downloadedAmount");
  public static final TextPair duplicateKeyError = new KeyAlias("duplicateKeyError");
  public static final TextPair earpieceLabel = new KeyAlias("earpieceLabel");
  public static final TextPair eighthEntryLabel = new KeyAlias("eighthEntryLabel");
  public static final TextPair eleventhEntryLabel = new KeyAlias("eleventhEntryLabel");
  public static final TextPair emojiSearch = new KeyAlias("emojiSearch");
  public static final TextPair emojiSetName = new KeyAlias("emojiSetName");
  public static final TextPair emojiShortcode = new KeyAlias("emojiShortcode");
  public static final TextPair emojiImageUrl = new KeyAlias("emojiImageUrl");
  public static final TextPair emojiSetLabel = new KeyAlias("emojiSetLabel");
  public static final TextPair emojiSetMissingLabel = new KeyAlias("emojiSetMissingLabel");
  public static final TextPair emojiSetTitled = new KeyAlias("emojiSetTitled");
  public static final TextPair emojiSetUntitled = new KeyAlias("emojiSetUntitled");
  public static final TextPair emptyLabel = new KeyAlias("emptyLabel");
  /**
   * emptyListMessage and listEmpty have similar names, but they are separate fields with separate
   * keys. Nothing in this class links them.
   */
  public static final TextPair emptyListMessage = new KeyAlias("emptyListMessage");
  public static final TextPair emptyStateIcon = new KeyAlias("emptyStateIcon");
  public static final TextPair enabledLabel = new KeyAlias("enabledLabel");
  public static final TextPair errorFormat = new KeyAlias("errorFormat");
  public static final TextPair eventNotFound = new KeyAlias("eventNotFound");
  public static final TextPair expandLabel = new KeyAlias("expandLabel");
  public static final TextPair expiredStatus = new KeyAlias("expiredStatus");
  public static final TextPair failedAction = new KeyAlias("failedAction");
  public static final TextPair failedStatus = new KeyAlias("failedStatus");
  public static final TextPair fallbackAdminName = new KeyAlias("fallbackAdminName");
  public static final TextPair familyAsic = new KeyAlias("familyAsic");
  public static final TextPair familyCloud = new KeyAlias("familyCloud");
  public static final TextPair familyCpu = new KeyAlias("familyCpu");
  public static final TextPair familyDelegated = new KeyAlias("familyDelegated");
  public static final TextPair familyFpga = new KeyAlias("familyFpga");
  public static final TextPair familyGpu = new KeyAlias("familyGpu");
  public static final TextPair familyOther = new KeyAlias("familyOther");
  public static final TextPair fifteenthEntryLabel = new KeyAlias("fifteenthEntryLabel");
  public static final TextPair fifthEntryLabel = new KeyAlias("fifthEntryLabel");
  public static final TextPair firstEntryLabel = new KeyAlias("firstEntryLabel");
  public static final TextPair firstGroupLabel = new KeyAlias("firstGroupLabel");
  public static final TextPair flaggedDescription = new KeyAlias("flaggedDescription");
  public static final TextPair footerNote = new KeyAlias("footerNote");
  public static final TextPair footerSuffix = new KeyAlias("footerSuffix");
  public static final TextPair fourteenthEntryLabel = new KeyAlias("fourteenthEntryLabel");
  public static final TextPair fourthEntryLabel = new KeyAlias("fourthEntryLabel");
  public static final TextPair groupCallEnded = new KeyAlias("groupCallEnded");
  public static final TextPair groupDetails = new KeyAlias("groupDetails");
  public static final TextPair groupTitle = new KeyAlias("groupTitle");
  public static final TextPair groupsFootnote = new KeyAlias("groupsFootnote");
  public static final TextPair handover = new KeyAlias("handover");
  public static final TextPair handoverToYou = new KeyAlias("handoverToYou");
  public static final TextPair hangUpLabel = new KeyAlias("hangUpLabel");
  public static final TextPair hasKeyPackage = new KeyAlias("hasKeyPackage");
  /**
   * headerLabel, headerText and the upper-case HEADER are three distinct entries, each with its
   * own key string.
   */
  public static final TextPair headerLabel = new KeyAlias("headerLabel");
  public static final TextPair headerText = new KeyAlias("headerText");
  public static final TextPair hearingAidLabel = new KeyAlias("hearingAidLabel");
  public static final TextPair idleStatus = new KeyAlias("idleStatus");
  public static final TextPair imageTooLarge = new KeyAlias("imageTooLarge");
  public static final TextPair inactiveNote = new KeyAlias("inactiveNote");
  public static final TextPair incomingCall = new KeyAlias("incomingCall");
  public static final TextPair incomingFailed = new KeyAlias("incomingFailed");
  public static final TextPair incomingMissed = new KeyAlias("incomingMissed");
  public static final TextPair installBlockedMessage = new KeyAlias("installBlockedMessage");
  public static final TextPair installConflictMessage = new KeyAlias("installConflictMessage");
  public static final TextPair installFailureMessage = new KeyAlias("installFailureMessage");
  public static final TextPair installIncompatibleMessage = new KeyAlias("installIncompatibleMessage");
  public static final TextPair installInvalidMessage = new KeyAlias("installInvalidMessage");
  public static final TextPair installStorageMessage = new KeyAlias("installStorageMessage");
  public static final TextPair installedUnsigned = new KeyAlias("installedUnsigned");
  public static final TextPair invalidApk = new KeyAlias("invalidApk");
  public static final TextPair invalidGroupLink = new KeyAlias("invalidGroupLink");
  public static final TextPair invalidInput = new KeyAlias("invalidInput");
  public static final TextPair invalidKeyError = new KeyAlias("invalidKeyError");
  public static final TextPair invalidRecipientError = new KeyAlias("invalidRecipientError");
  public static final TextPair invalidToken = new KeyAlias("invalidToken");
  public static final TextPair invalidUrl = new KeyAlias("invalidUrl");
  public static final TextPair joined = new KeyAlias("joined");
  public static final TextPair jsonNameText = new KeyAlias("jsonNameText");
  public static final TextPair keyPackageReady = new KeyAlias("keyPackageReady");
  public static final TextPair left = new KeyAlias("left");
  public static final TextPair linkCopied = new KeyAlias("linkCopied");
  public static final TextPair listEmpty = new KeyAlias("listEmpty");
  public static final TextPair listHeader = new KeyAlias("listHeader");
  public static final TextPair loadErrorMessage = new KeyAlias("loadErrorMessage");
  public static final TextPair loading = new KeyAlias("loading");
  public static final TextPair loadingEvent = new KeyAlias("loadingEvent");
  public static final TextPair loadingMessage = new KeyAlias("loadingMessage");
  public static final TextPair lookupErrorLabel = new KeyAlias("lookupErrorLabel");
  public static final TextPair lookupFailureLabel = new KeyAlias("lookupFailureLabel");
  public static final TextPair lookupPendingLabel = new KeyAlias("lookupPendingLabel");
  public static final TextPair matchedLabel = new KeyAlias("matchedLabel");
  public static final TextPair memberCountFormat = new KeyAlias("memberCountFormat");
  public static final TextPair memberLine = new KeyAlias("memberLine");
  public static final TextPair membersHeader = new KeyAlias("membersHeader");
  public static final TextPair miniAppLabel = new KeyAlias("miniAppLabel");
  public static final TextPair missingAccountNote = new KeyAlias("missingAccountNote");
  public static final TextPair modeFirstTitle = new KeyAlias("modeFirstTitle");
  public static final TextPair modeSecondTitle = new KeyAlias("modeSecondTitle");
  public static final TextPair moreEmojisLabel = new KeyAlias("moreEmojisLabel");
  public static final TextPair multipleSelection = new KeyAlias("multipleSelection");
  public static final TextPair mutedCountLabel = new KeyAlias("mutedCountLabel");
  public static final TextPair nameList = new KeyAlias("nameList");
  public static final TextPair namedTitle = new KeyAlias("namedTitle");
  public static final TextPair needsTorLabel = new KeyAlias("needsTorLabel");
  public static final TextPair ninthEntryLabel = new KeyAlias("ninthEntryLabel");
  public static final TextPair noMatches = new KeyAlias("noMatches");
  public static final TextPair noMatchesWithRecents = new KeyAlias("noMatchesWithRecents");
  public static final TextPair noMembers = new KeyAlias("noMembers");
  public static final TextPair noMembersLabel = new KeyAlias("noMembersLabel");
  public static final TextPair noPngText = new KeyAlias("noPngText");
  public static final TextPair noRelays = new KeyAlias("noRelays");
  public static final TextPair noRelaysWithDm = new KeyAlias("noRelaysWithDm");
  public static final TextPair noSelection = new KeyAlias("noSelection");
  public static final TextPair notAnImage = new KeyAlias("notAnImage");
  public static final TextPair notFoundLabel = new KeyAlias("notFoundLabel");
  public static final TextPair notRunning = new KeyAlias("notRunning");
  public static final TextPair noticeFooter = new KeyAlias("noticeFooter");
  public static final TextPair noticeTitle = new KeyAlias("noticeTitle");
  public static final TextPair openContact = new KeyAlias("openContact");
  public static final TextPair openEvent = new KeyAlias("openEvent");
  public static final TextPair optionOneLabel = new KeyAlias("optionOneLabel");
  public static final TextPair optionTwoLabel = new KeyAlias("optionTwoLabel");
  public static final TextPair otherAppInstance = new KeyAlias("otherAppInstance");
  public static final TextPair otherMarmotApp = new KeyAlias("otherMarmotApp");
  public static final TextPair outgoingCall = new KeyAlias("outgoingCall");
  public static final TextPair outgoingFailed = new KeyAlias("outgoingFailed");
  public static final TextPair outgoingMissed = new KeyAlias("outgoingMissed");
  public static final TextPair outputSectionTitle = new KeyAlias("outputSectionTitle");
  public static final TextPair ownGroup = new KeyAlias("ownGroup");
  public static final TextPair packageMismatch = new KeyAlias("packageMismatch");
  public static final TextPair paidStatus = new KeyAlias("paidStatus");
  public static final TextPair pairLabel = new KeyAlias("pairLabel");
  public static final TextPair participantCountLabel = new KeyAlias("participantCountLabel");
  public static final TextPair participantCountOverflow = new KeyAlias("participantCountOverflow");
  public static final TextPair pendingLabel = new KeyAlias("pendingLabel");
  public static final TextPair pendingNote = new KeyAlias("pendingNote");
  public static final TextPair permissionNote = new KeyAlias("permissionNote");
  public static final TextPair pinnedOff = new KeyAlias("pinnedOff");
  public static final TextPair pinnedOn = new KeyAlias("pinnedOn");
  public static final TextPair powFamily = new KeyAlias("powFamily");
  public static final TextPair powRoundsLeft = new KeyAlias("powRoundsLeft");
  public static final TextPair powSolverDetail = new KeyAlias("powSolverDetail");
  public static final TextPair powSolverLocal = new KeyAlias("powSolverLocal");
  public static final TextPair powSolverRemote = new KeyAlias("powSolverRemote");
  public static final TextPair powSolvers = new KeyAlias("powSolvers");
  public static final TextPair powSummary = new KeyAlias("powSummary");
  public static final TextPair powTarget = new KeyAlias("powTarget");
  public static final TextPair previewHint = new KeyAlias("previewHint");
  public static final TextPair previewTitle = new KeyAlias("previewTitle");
  public static final TextPair profileLoadFailed = new KeyAlias("profileLoadFailed");
  public static final TextPair proxyCustom = new KeyAlias("proxyCustom");
  public static final TextPair proxyOff = new KeyAlias("proxyOff");
  public static final TextPair proxyTor = new KeyAlias("proxyTor");
  public static final TextPair quarantineWarning = new KeyAlias("quarantineWarning");
  public static final TextPair relayPlaceholder = new KeyAlias("relayPlaceholder");
  public static final TextPair relayUrlEmpty = new KeyAlias("relayUrlEmpty");
  public static final TextPair relaysDescription = new KeyAlias("relaysDescription");
  public static final TextPair relaysLoadFailed = new KeyAlias("relaysLoadFailed");
  public static final TextPair relaysLoading = new KeyAlias("relaysLoading");
  public static final TextPair relaysTitle = new KeyAlias("relaysTitle");
  public static final TextPair removed = new KeyAlias("removed");
  public static final TextPair removedYou = new KeyAlias("removedYou");
  public static final TextPair resultUnavailable = new KeyAlias("resultUnavailable");
  public static final TextPair resultWithValue = new KeyAlias("resultWithValue");
  public static final TextPair retryLabel = new KeyAlias("retryLabel");
  public static final TextPair roleAdmin = new KeyAlias("roleAdmin");
  public static final TextPair roleMember = new KeyAlias("roleMember");
  public static final TextPair routeLabels = new KeyAlias("routeLabels");
  public static final TextPair running = new KeyAlias("running");
  public static final TextPair searchAddedCount = new KeyAlias("searchAddedCount");
  public static final TextPair secondEntryLabel = new KeyAlias("secondEntryLabel");
  public static final TextPair secondGroupLabel = new KeyAlias("secondGroupLabel");
  public static final TextPair secondaryOff = new KeyAlias("secondaryOff");
  public static final TextPair secondaryOn = new KeyAlias("secondaryOn");
  public static final TextPair secondaryRelaysDescription = new KeyAlias("secondaryRelaysDescription");
  public static final TextPair secondaryRelaysTitle = new KeyAlias("secondaryRelaysTitle");
  public static final TextPair sectionHeaderTitle = new KeyAlias("sectionHeaderTitle");
  public static final TextPair sectionLabel = new KeyAlias("sectionLabel");
  public static final TextPair sectionSubtitle = new KeyAlias("sectionSubtitle");
  public static final TextPair sectionTitle = new KeyAlias("sectionTitle");
  public static final TextPair sendingStatus = new KeyAlias("sendingStatus");
  public static final TextPair seventhEntryLabel = new KeyAlias("seventhEntryLabel");
  public static final TextPair showLess = new KeyAlias("showLess");
  public static final TextPair showMore = new KeyAlias("showMore");
  public static final TextPair signatureMismatch = new KeyAlias("signatureMismatch");
  public static final TextPair signerFailed = new KeyAlias("signerFailed");
  public static final TextPair signerNeeded = new KeyAlias("signerNeeded");
  public static final TextPair signerNoResult = new KeyAlias("signerNoResult");
  public static final TextPair signerNotOk = new KeyAlias("signerNotOk");
  public static final TextPair signerUnknownError = new KeyAlias("signerUnknownError");
  public static final TextPair singleSelection = new KeyAlias("singleSelection");
  public static final TextPair sixteenthEntryLabel = new KeyAlias("sixteenthEntryLabel");
  public static final TextPair sixthEntryLabel = new KeyAlias("sixthEntryLabel");
  public static final TextPair speakerLabel = new KeyAlias("speakerLabel");
  public static final TextPair stateLabel = new KeyAlias("stateLabel");
  public static final TextPair stateUnreadable = new KeyAlias("stateUnreadable");
  public static final TextPair statusAction = new KeyAlias("statusAction");
  public static final TextPair statusCount = new KeyAlias("statusCount");
  public static final TextPair statusEighthLabel = new KeyAlias("statusEighthLabel");
  public static final TextPair statusEmpty = new KeyAlias("statusEmpty");
  public static final TextPair statusError = new KeyAlias("statusError");
  public static final TextPair statusFifthLabel = new KeyAlias("statusFifthLabel");
  public static final TextPair statusFirstLabel = new KeyAlias("statusFirstLabel");
  public static final TextPair statusFourthLabel = new KeyAlias("statusFourthLabel");
  public static final TextPair statusLabel = new KeyAlias("statusLabel");
  public static final TextPair statusOff = new KeyAlias("statusOff");
  public static final TextPair statusOn = new KeyAlias("statusOn");
  public static final TextPair statusSecondLabel = new KeyAlias("statusSecondLabel");
  public static final TextPair statusSeventhLabel = new KeyAlias("statusSeventhLabel");
  public static final TextPair statusSixthLabel = new KeyAlias("statusSixthLabel");
  public static final TextPair statusThirdLabel = new KeyAlias("statusThirdLabel");
  public static final TextPair syncAction = new KeyAlias("syncAction");
  public static final TextPair tabFirstLabel = new KeyAlias("tabFirstLabel");
  public static final TextPair tabSecondLabel = new KeyAlias("tabSecondLabel");
  public static final TextPair tenthEntryLabel = new KeyAlias("tenthEntryLabel");
  public static final TextPair tertiaryOff = new KeyAlias("tertiaryOff");
  public static final TextPair tertiaryOn = new KeyAlias("tertiaryOn");
  public static final TextPair thirdEntryLabel = new KeyAlias("thirdEntryLabel");
  public static final TextPair thirteenthEntryLabel = new KeyAlias("thirteenthEntryLabel");
  public static final TextPair titleForFirstState = new KeyAlias("titleForFirstState");
  public static final TextPair titleForOtherStates = new KeyAlias("titleForOtherStates");
  public static final TextPair titleForSecondState = new KeyAlias("titleForSecondState");
  public static final TextPair toastMessage = new KeyAlias("toastMessage");
  public static final TextPair toggleDescription = new KeyAlias("toggleDescription");
  public static final TextPair toggleLabel = new KeyAlias("toggleLabel");
  public static final TextPair toggleOffLabel = new KeyAlias("toggleOffLabel");
  public static final TextPair toggleOnLabel = new KeyAlias("toggleOnLabel");
  public static final TextPair tokenCheckFailed = new KeyAlias("tokenCheckFailed");
  public static final TextPair twelfthEntryLabel = new KeyAlias("twelfthEntryLabel");
  /**
   * These uiString-style keys are initialized inline rather than declared blank. The resulting
   * value is built the same way; the only difference is that it exists before the static block
   * runs.
   */
  public static final TextPair uiStringB6 = new KeyAlias("uiStringB6");
  public static final TextPair uiStringD8 = new KeyAlias("uiStringD8");
  public static final TextPair uiStringE8 = new KeyAlias("uiStringE8");
  public static final TextPair uiStringE9 = new KeyAlias("uiStringE9");
  public static final TextPair uiStringF6 = new KeyAlias("uiStringF6");
  public static final TextPair uiStringF8 = new KeyAlias("uiStringF8");
  public static final TextPair uiStringG9 = new KeyAlias("uiStringG9");
  public static final TextPair uiStringH8 = new KeyAlias("uiStringH8");
  /**
   * uiStringI4Upper is initialized here, while uiStringI4 is assigned in the static block. The two
   * are unrelated fields despite the shared stem.
   */
  public static final TextPair uiStringI4Upper = new KeyAlias("uiStringI4Upper");
  public static final TextPair uiStringI8 = new KeyAlias("uiStringI8");
  public static final TextPair uiStringJ8 = new KeyAlias("uiStringJ8");
  public static final TextPair uiStringK8 = new KeyAlias("uiStringK8");
  public static final TextPair uiStringL6 = new KeyAlias("uiStringL6");
  public static final TextPair uiStringL8 = new KeyAlias("uiStringL8");
  public static final TextPair uiStringN9 = new KeyAlias("uiStringN9");
  public static final TextPair uiStringO9 = new KeyAlias("uiStringO9");
  public static final TextPair uiStringR9 = new KeyAlias("uiStringR9");
  public static final TextPair uiStringVd = new KeyAlias("uiStringVd");
  public static final TextPair uiStringW4 = new KeyAlias("uiStringW4");
  public static final TextPair uiStringWd = new KeyAlias("uiStringWd");
  public static final TextPair unknownEvent = new KeyAlias("unknownEvent");
  public static final TextPair unknownImageSize = new KeyAlias("unknownImageSize");
  public static final TextPair unknownMember = new KeyAlias("unknownMember");
  public static final TextPair unlockDeviceNotSecure = new KeyAlias("unlockDeviceNotSecure");
  public static final TextPair unlockNoActivity = new KeyAlias("unlockNoActivity");
  public static final TextPair unlockPromptSubtitle = new KeyAlias("unlockPromptSubtitle");
  public static final TextPair unlockPromptTitle = new KeyAlias("unlockPromptTitle");
  public static final TextPair unsupportedLabel = new KeyAlias("unsupportedLabel");
  public static final TextPair untrustedSigner = new KeyAlias("untrustedSigner");
  public static final TextPair updateActionLabel = new KeyAlias("updateActionLabel");
  public static final TextPair updateCanceledError = new KeyAlias("updateCanceledError");
  public static final TextPair updateCanceledMessage = new KeyAlias("updateCanceledMessage");
  public static final TextPair updateFailedMessage = new KeyAlias("updateFailedMessage");
  public static final TextPair updateHeading = new KeyAlias("updateHeading");
  public static final TextPair updateInstalledMessage = new KeyAlias("updateInstalledMessage");
  public static final TextPair updateLabel = new KeyAlias("updateLabel");
  public static final TextPair urlHasQuery = new KeyAlias("urlHasQuery");
  public static final TextPair urlHasQueryOrFragment = new KeyAlias("urlHasQueryOrFragment");
  public static final TextPair usbDeviceLabel = new KeyAlias("usbDeviceLabel");
  public static final TextPair versionMismatch = new KeyAlias("versionMismatch");
  public static final TextPair versionNotNewer = new KeyAlias("versionNotNewer");
  public static final TextPair voiceChannelName = new KeyAlias("voiceChannelName");
  public static final TextPair voiceDefaultText = new KeyAlias("voiceDefaultText");
  public static final TextPair voiceServerCurrent = new KeyAlias("voiceServerCurrent");
  public static final TextPair voiceServerNone = new KeyAlias("voiceServerNone");
  public static final TextPair voiceServerTitle = new KeyAlias("voiceServerTitle");
  public static final TextPair voiceServerUrlEmpty = new KeyAlias("voiceServerUrlEmpty");
  public static final TextPair walletDescription = new KeyAlias("walletDescription");
  public static final TextPair walletTitle = new KeyAlias("walletTitle");
  public static final TextPair wiredHeadsetLabel = new KeyAlias("wiredHeadsetLabel");
  public static final TextPair youObject = new KeyAlias("youObject");
  public static final TextPair youSubject = new KeyAlias("youSubject");

  /** The tree gives no text for the entries declared blank above either: each shows its key. */
  static {
    // Assignments here must cover every blank final declared above, once each. Removing a line, or
    // declaring a new blank entry without adding a line here, is a compile error rather than a
    // runtime null. The order of these lines does not matter to the compiler, but each one runs
    // only after all the inline initializers above.
    uiStringN = new KeyAlias("uiStringN");
    uiStringO = new KeyAlias("uiStringO");
    uiStringP = new KeyAlias("uiStringP");
    uiStringQ = new KeyAlias("uiStringQ");
    uiStringR = new KeyAlias("uiStringR");
    uiStringS = new KeyAlias("uiStringS");
    uiStringT = new KeyAlias("uiStringT");
    uiStringU = new KeyAlias("uiStringU");
    uiStringV = new KeyAlias("uiStringV");
    uiStringW = new KeyAlias("uiStringW");
    uiStringX = new KeyAlias("uiStringX");
    uiStringY = new KeyAlias("uiStringY");
    uiStringZ = new KeyAlias("uiStringZ");
    uiStringA0 = new KeyAlias("uiStringA0");
    uiStringB0 = new KeyAlias("uiStringB0");
    uiStringC0 = new KeyAlias("uiStringC0");
    uiStringD0 = new KeyAlias("uiStringD0");
    uiStringE0 = new KeyAlias("uiStringE0");
    uiStringF0 = new KeyAlias("uiStringF0");
    uiStringG0 = new KeyAlias("uiStringG0");
    uiStringH0 = new KeyAlias("uiStringH0");
    uiStringI0 = new KeyAlias("uiStringI0");
    uiStringJ0 = new KeyAlias("uiStringJ0");
    uiStringK0 = new KeyAlias("uiStringK0");
    uiStringL0 = new KeyAlias("uiStringL0");
    uiStringM0 = new KeyAlias("uiStringM0");
    uiStringN0 = new KeyAlias("uiStringN0");
    uiStringO0 = new KeyAlias("uiStringO0");
    uiStringP0 = new KeyAlias("uiStringP0");
    uiStringQ0 = new KeyAlias("uiStringQ0");
    uiStringR0 = new KeyAlias("uiStringR0");
    uiStringS0 = new KeyAlias("uiStringS0");
    uiStringT0 = new KeyAlias("uiStringT0");
    uiStringU0 = new KeyAlias("uiStringU0");
    uiStringV0 = new KeyAlias("uiStringV0");
    uiStringW0 = new KeyAlias("uiStringW0");
    uiStringX0 = new KeyAlias("uiStringX0");
    uiStringY0 = new KeyAlias("uiStringY0");
    uiStringZ0 = new KeyAlias("uiStringZ0");
    // Each Upper-suffixed entry gets its own key string, which includes the suffix. None of them
    // reuses the KeyAlias of the same-letter entry without the suffix.
    uiStringA0Upper = new KeyAlias("uiStringA0Upper");
    uiStringB0Upper = new KeyAlias("uiStringB0Upper");
    uiStringC0Upper = new KeyAlias("uiStringC0Upper");
    uiStringD0Upper = new KeyAlias("uiStringD0Upper");
    uiStringE0Upper = new KeyAlias("uiStringE0Upper");
    uiStringF0Upper = new KeyAlias("uiStringF0Upper");
    uiStringG0Upper = new KeyAlias("uiStringG0Upper");
    uiStringH0Upper = new KeyAlias("uiStringH0Upper");
    uiStringI0Upper = new KeyAlias("uiStringI0Upper");
    uiStringJ0Upper = new KeyAlias("uiStringJ0Upper");
    uiStringK0Upper = new KeyAlias("uiStringK0Upper");
    uiStringL0Upper = new KeyAlias("uiStringL0Upper");
    uiStringM0Upper = new KeyAlias("uiStringM0Upper");
    uiStringN0Upper = new KeyAlias("uiStringN0Upper");
    uiStringO0Upper = new KeyAlias("uiStringO0Upper");
    uiStringP0Upper = new KeyAlias("uiStringP0Upper");
    uiStringQ0Upper = new KeyAlias("uiStringQ0Upper");
    uiStringR0Upper = new KeyAlias("uiStringR0Upper");
    uiStringS0Upper = new KeyAlias("uiStringS0Upper");
    uiStringT0Upper = new KeyAlias("uiStringT0Upper");
    uiStringU0Upper = new KeyAlias("uiStringU0Upper");
    uiStringV0Upper = new KeyAlias("uiStringV0Upper");
    uiStringW0Upper = new KeyAlias("uiStringW0Upper");
    uiStringX0Upper = new KeyAlias("uiStringX0Upper");
    uiStringY0Upper = new KeyAlias("uiStringY0Upper");
    uiStringZ0Upper = new KeyAlias("uiStringZ0Upper");
    uiStringA1 = new KeyAlias("uiStringA1");
    uiStringB1 = new KeyAlias("uiStringB1");
    uiStringC1 = new KeyAlias("uiStringC1");
    uiStringD1 = new KeyAlias("uiStringD1");
    uiStringE1 = new KeyAlias("uiStringE1");
    uiStringF1 = new KeyAlias("uiStringF1");
    uiStringG1 = new KeyAlias("uiStringG1");
    uiStringH1 = new KeyAlias("uiStringH1");
    uiStringI1 = new KeyAlias("uiStringI1");
    uiStringJ1 = new KeyAlias("uiStringJ1");
    uiStringK1 = new KeyAlias("uiStringK1");
    uiStringL1 = new KeyAlias("uiStringL1");
    uiStringM1 = new KeyAlias("uiStringM1");
    uiStringN1 = new KeyAlias("uiStringN1");
    uiStringO1 = new KeyAlias("uiStringO1");
    uiStringP1 = new KeyAlias("uiStringP1");
    uiStringQ1 = new KeyAlias("uiStringQ1");
    uiStringR1 = new KeyAlias("uiStringR1");
    uiStringS1 = new KeyAlias("uiStringS1");
    uiStringT1 = new KeyAlias("uiStringT1");
    uiStringU1 = new KeyAlias("uiStringU1");
    uiStringV1 = new KeyAlias("uiStringV1");
    uiStringW1 = new KeyAlias("uiStringW1");
    uiStringX1 = new KeyAlias("uiStringX1");
    uiStringY1 = new KeyAlias("uiStringY1");
    uiStringZ1 = new KeyAlias("uiStringZ1");
    uiStringA1Upper = new KeyAlias("uiStringA1Upper");
    uiStringB1Upper = new KeyAlias("uiStringB1Upper");
    uiStringC1Upper = new KeyAlias("uiStringC1Upper");
    uiStringD1Upper = new KeyAlias("uiStringD1Upper");
    uiStringE1Upper = new KeyAlias("uiStringE1Upper");
    uiStringF1Upper = new KeyAlias("uiStringF1Upper");
    uiStringG1Upper = new KeyAlias("uiStringG1Upper");
    uiStringH1Upper = new KeyAlias("uiStringH1Upper");
    uiStringI1Upper = new KeyAlias("uiStringI1Upper");
    uiStringJ1Upper = new KeyAlias("uiStringJ1Upper");
    uiStringK1Upper = new KeyAlias("uiStringK1Upper");
    uiStringL1Upper = new KeyAlias("uiStringL1Upper");
    uiStringM1Upper = new KeyAlias("uiStringM1Upper");
    uiStringN1Upper = new KeyAlias("uiStringN1Upper");
    uiStringO1Upper = new KeyAlias("uiStringO1Upper");
    uiStringP1Upper = new KeyAlias("uiStringP1Upper");
    uiStringQ1Upper = new KeyAlias("uiStringQ1Upper");
    uiStringR1Upper = new KeyAlias("uiStringR1Upper");
    uiStringS1Upper = new KeyAlias("uiStringS1Upper");
    uiStringT1Upper = new KeyAlias("uiStringT1Upper");
    uiStringU1Upper = new KeyAlias("uiStringU1Upper");
    uiStringV1Upper = new KeyAlias("uiStringV1Upper");
    uiStringW1Upper = new KeyAlias("uiStringW1Upper");
    uiStringX1Upper = new KeyAlias("uiStringX1Upper");
    uiStringY1Upper = new KeyAlias("uiStringY1Upper");
    uiStringZ1Upper = new KeyAlias("uiStringZ1Upper");
    uiStringA2 = new KeyAlias("uiStringA2");
    uiStringB2 = new KeyAlias("uiStringB2");
    uiStringC2 = new KeyAlias("uiStringC2");
    uiStringD2 = new KeyAlias("uiStringD2");
    uiStringE2 = new KeyAlias("uiStringE2");
    uiStringF2 = new KeyAlias("uiStringF2");
    uiStringG2 = new KeyAlias("uiStringG2");
    uiStringH2 = new KeyAlias("uiStringH2");
    uiStringI2 = new KeyAlias("uiStringI2");
    uiStringJ2 = new KeyAlias("uiStringJ2");
    uiStringK2 = new KeyAlias("uiStringK2");
    uiStringL2 = new KeyAlias("uiStringL2");
    uiStringM2 = new KeyAlias("uiStringM2");
    uiStringN2 = new KeyAlias("uiStringN2");
    uiStringO2 = new KeyAlias("uiStringO2");
    uiStringP2 = new KeyAlias("uiStringP2");
    uiStringQ2 = new KeyAlias("uiStringQ2");
    uiStringR2 = new KeyAlias("uiStringR2");
    uiStringS2 = new KeyAlias("uiStringS2");
    uiStringT2 = new KeyAlias("uiStringT2");
    uiStringU2 = new KeyAlias("uiStringU2");
    uiStringV2 = new KeyAlias("uiStringV2");
    uiStringW2 = new KeyAlias("uiStringW2");
    uiStringX2 = new KeyAlias("uiStringX2");
    uiStringY2 = new KeyAlias("uiStringY2");
    uiStringZ2 = new KeyAlias("uiStringZ2");
    uiStringA2Upper = new KeyAlias("uiStringA2Upper");
    uiStringB2Upper = new KeyAlias("uiStringB2Upper");
    uiStringC2Upper = new KeyAlias("uiStringC2Upper");
    uiStringD2Upper = new KeyAlias("uiStringD2Upper");
    uiStringE2Upper = new KeyAlias("uiStringE2Upper");
    uiStringF2Upper = new KeyAlias("uiStringF2Upper");
    uiStringG2Upper = new KeyAlias("uiStringG2Upper");
    uiStringH2Upper = new KeyAlias("uiStringH2Upper");
    uiStringI2Upper = new KeyAlias("uiStringI2Upper");
    uiStringJ2Upper = new KeyAlias("uiStringJ2Upper");
    uiStringK2Upper = new KeyAlias("uiStringK2Upper");
    uiStringL2Upper = new KeyAlias("uiStringL2Upper");
    uiStringM2Upper = new KeyAlias("uiStringM2Upper");
    uiStringN2Upper = new KeyAlias("uiStringN2Upper");
    uiStringO2Upper = new KeyAlias("uiStringO2Upper");
    uiStringP2Upper = new KeyAlias("uiStringP2Upper");
    uiStringQ2Upper = new KeyAlias("uiStringQ2Upper");
    uiStringR2Upper = new KeyAlias("uiStringR2Upper");
    uiStringS2Upper = new KeyAlias("uiStringS2Upper");
    uiStringT2Upper = new KeyAlias("uiStringT2Upper");
    uiStringU2Upper = new KeyAlias("uiStringU2Upper");
    uiStringV2Upper = new KeyAlias("uiStringV2Upper");
    uiStringW2Upper = new KeyAlias("uiStringW2Upper");
    uiStringX2Upper = new KeyAlias("uiStringX2Upper");
    uiStringY2Upper = new KeyAlias("uiStringY2Upper");
    uiStringZ2Upper = new KeyAlias("uiStringZ2Upper");
    uiStringA3 = new KeyAlias("uiStringA3");
    uiStringB3 = new KeyAlias("uiStringB3");
    uiStringC3 = new KeyAlias("uiStringC3");
    uiStringD3 = new KeyAlias("uiStringD3");
    uiStringE3 = new KeyAlias("uiStringE3");
    uiStringF3 = new KeyAlias("uiStringF3");
    uiStringG3 = new KeyAlias("uiStringG3");
    uiStringH3 = new KeyAlias("uiStringH3");
    uiStringI3 = new KeyAlias("uiStringI3");
    uiStringJ3 = new KeyAlias("uiStringJ3");
    uiStringK3 = new KeyAlias("uiStringK3");
    uiStringL3 = new KeyAlias("uiStringL3");
    uiStringM3 = new KeyAlias("uiStringM3");
    uiStringN3 = new KeyAlias("uiStringN3");
    uiStringO3 = new KeyAlias("uiStringO3");
    uiStringP3 = new KeyAlias("uiStringP3");
    uiStringQ3 = new KeyAlias("uiStringQ3");
    uiStringR3 = new KeyAlias("uiStringR3");
    uiStringS3 = new KeyAlias("uiStringS3");
    uiStringT3 = new KeyAlias("uiStringT3");
    uiStringU3 = new KeyAlias("uiStringU3");
    uiStringV3 = new KeyAlias("uiStringV3");
    uiStringW3 = new KeyAlias("uiStringW3");
    uiStringX3 = new KeyAlias("uiStringX3");
    uiStringY3 = new KeyAlias("uiStringY3");
    uiStringZ3 = new KeyAlias("uiStringZ3");
    uiStringA3Upper = new KeyAlias("uiStringA3Upper");
    uiStringB3Upper = new KeyAlias("uiStringB3Upper");
    uiStringC3Upper = new KeyAlias("uiStringC3Upper");
    uiStringD3Upper = new KeyAlias("uiStringD3Upper");
    uiStringE3Upper = new KeyAlias("uiStringE3Upper");
    uiStringF3Upper = new KeyAlias("uiStringF3Upper");
    uiStringG3Upper = new KeyAlias("uiStringG3Upper");
    uiStringH3Upper = new KeyAlias("uiStringH3Upper");
    uiStringI3Upper = new KeyAlias("uiStringI3Upper");
    uiStringJ3Upper = new KeyAlias("uiStringJ3Upper");
    uiStringK3Upper = new KeyAlias("uiStringK3Upper");
    uiStringL3Upper = new KeyAlias("uiStringL3Upper");
    uiStringM3Upper = new KeyAlias("uiStringM3Upper");
    uiStringN3Upper = new KeyAlias("uiStringN3Upper");
    uiStringO3Upper = new KeyAlias("uiStringO3Upper");
    uiStringP3Upper = new KeyAlias("uiStringP3Upper");
    uiStringQ3Upper = new KeyAlias("uiStringQ3Upper");
    uiStringR3Upper = new KeyAlias("uiStringR3Upper");
    uiStringS3Upper = new KeyAlias("uiStringS3Upper");
    uiStringT3Upper = new KeyAlias("uiStringT3Upper");
    uiStringU3Upper = new KeyAlias("uiStringU3Upper");
    uiStringV3Upper = new KeyAlias("uiStringV3Upper");
    uiStringW3Upper = new KeyAlias("uiStringW3Upper");
    uiStringX3Upper = new KeyAlias("uiStringX3Upper");
    uiStringY3Upper = new KeyAlias("uiStringY3Upper");
    uiStringZ3Upper = new KeyAlias("uiStringZ3Upper");
    uiStringA4 = new KeyAlias("uiStringA4");
    uiStringB4 = new KeyAlias("uiStringB4");
    uiStringC4 = new KeyAlias("uiStringC4");
    uiStringD4 = new KeyAlias("uiStringD4");
    uiStringE4 = new KeyAlias("uiStringE4");
    uiStringF4 = new KeyAlias("uiStringF4");
    uiStringG4 = new KeyAlias("uiStringG4");
    uiStringH4 = new KeyAlias("uiStringH4");
    uiStringI4 = new KeyAlias("uiStringI4");
    uiStringJ4 = new KeyAlias("uiStringJ4");
    uiStringK4 = new KeyAlias("uiStringK4");
    uiStringL4 = new KeyAlias("uiStringL4");
    // The last blank assignment. Any entry added to the blank declarations above needs its
    // matching assignment inserted in this block.
    uiStringM4 = new KeyAlias("uiStringM4");
  }

  /** Not a string: Float's vector converter, which the animation states take (ImageRequestHandler). */
  public static final ValueConverter addingInProgress = ValueConverters.FLOAT;
}

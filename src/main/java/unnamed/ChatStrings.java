package unnamed;

// UI string constants, each given in English and Japanese.
public abstract class ChatStrings {

  /**
   * Progress labels here end in the single character U+2026, not three dots, in both languages.
   * Keep that when editing so the two texts stay alike.
   */
  public static final TextPair addingLabel =
      Bits.createPair("Adding\u2026", "追加中\u2026");
  /**
   * Every pair takes English first and Japanese second. Swapping the arguments in one entry would
   * show the wrong language with no compile error.
   */
  public static final TextPair addAction =
      Bits.createPair("Add", "追加");
  public static final TextPair cancelAction =
      Bits.createPair("Cancel", "キャンセル");
  /**
   * The trailing ellipsis marks an action that opens a further step rather than acting at once,
   * unlike the bare "Add" and "Create list".
   */
  public static final TextPair createOwnSetAction =
      Bits.createPair("Create your own set\u2026", "自分のセットを作成\u2026");
  public static final TextPair lookUpAction =
      Bits.createPair("Look up", "検索");
  public static final TextPair creatingLabel =
      Bits.createPair("Creating\u2026", "作成中\u2026");
  public static final TextPair createListAction =
      Bits.createPair("Create list", "リストを作成");
  public static final TextPair clearSearchAction =
      Bits.createPair("Clear search", "検索をクリア");
  /**
   * Both texts must keep the {0} placeholder for the search term. English quotes it with curly
   * quotes and Japanese with 「」, so do not add quotes around the argument at the call site.
   */
  public static final TextPair noCustomEmojiMatch =
      Bits.createPair(
          "No custom emoji match \u201c{0}\u201d", "「{0}」に一致するカスタム絵文字はありません");
  public static final TextPair noRecentEmoji =
      Bits.createPair("No recent emoji yet", "最近使った絵文字はまだありません");
  /**
   * Japanese puts the count before the counter word 個, so {0} sits at a different position than in
   * English. Translators must move it, not drop it.
   */
  public static final TextPair emojiInListCount =
      Bits.createPair("{0} emoji in your list", "リストの絵文字: {0} 個");
  public static final TextPair editSetAction =
      Bits.createPair("Edit set", "セットを編集");
  public static final TextPair removeAction =
      Bits.createPair("Remove", "削除");
  public static final TextPair emptySetMessage =
      Bits.createPair("This set is empty", "このセットは空です");
  public static final TextPair openProfileAction =
      Bits.createPair("Open profile", "プロフィールを開く");
  public static final TextPair showOriginalAction =
      Bits.createPair("Show original", "元のメッセージを表示");
  /**
   * {0} is the party being replied to. In Japanese it comes first, followed by に返信.
   */
  public static final TextPair replyingTo =
      Bits.createPair("Replying to {0}", "{0} に返信");
  public static final TextPair cancelReplyAction =
      Bits.createPair("Cancel reply", "返信をキャンセル");
  /**
   * The title is a question with {0} as the subject. Japanese ends with a full-width question
   * mark, which should be kept.
   */
  public static final TextPair deleteChatTitle =
      Bits.createPair("Delete {0}?", "{0} を削除しますか？");
  /**
   * This text promises that deletion is local to the device, that relays keep everything, and that
   * other devices learn to ignore the old messages through encrypted sync. If the direct-chat
   * delete flow changes any of that, this wording must change with it.
   */
  public static final TextPair deleteDirectChatExplanation =
      Bits.createPair(
          "Removes this conversation's messages from this device and hides it until a new message arrives. This is local: the other person keeps their copy and nothing is deleted from relays \u2014 your devices just ignore the old messages from now on (via your encrypted device sync).",
          "この会話のメッセージをこの端末から削除し、新しいメッセージが届くまで非表示にします。これはローカルの操作です。相手側のメッセージは残り、リレーからは何も削除されません。暗号化された端末間同期により、お使いの端末は今後古いメッセージを無視します。");
  /**
   * The quoted "Delete" and "Leave and delete" (「削除」「退出して削除」 in Japanese) must match deleteAction
   * and leaveAndDeleteAction word for word, because the dialog text names those buttons. Renaming
   * either label means editing both languages here.
   */
  public static final TextPair deleteGroupChatExplanation =
      Bits.createPair(
          "\"Delete\" removes this group's messages from this device and hides it until a new message arrives \u2014 you stay a member. \"Leave and delete\" also leaves the group. Either way it's local: other members keep their copies and nothing is deleted from relays.",
          "「削除」はこのグループのメッセージをこの端末から削除し、新しいメッセージが届くまで非表示にします。メンバーのままです。「退出して削除」はグループからも退出します。どちらもローカルの操作です。ほかのメンバーのメッセージは残り、リレーからは何も削除されません。");
  /**
   * Unlike deleteGroupChatExplanation, this version names no leave option and does not say the
   * chat returns when a new message arrives.
   */
  public static final TextPair deleteGroupExplanation =
      Bits.createPair(
          "Removes this group's messages from this device and hides it. This is local: other members keep their copies and nothing is deleted from relays.",
          "このグループのメッセージをこの端末から削除し、非表示にします。これはローカルの操作です。ほかのメンバーのメッセージは残り、リレーからは何も削除されません。");
  /**
   * {0} is the member who takes over as admin. The English also says the group moves to a key the
   * leaver will not hold.
   */
  public static final TextPair leavingAsAdminNote =
      Bits.createPair(
          "Leaving: you are the admin. {0} becomes admin and the group moves to a new key you won't have.",
          "退出すると、管理者は {0} に引き継がれ、グループはあなたが持たない新しい鍵に移行します。");
  /**
   * This is the non-admin counterpart of leavingAsAdminNote. It has no placeholder because no
   * successor is named.
   */
  public static final TextPair leavingAsMemberNote =
      Bits.createPair(
          "Leaving: the admin will move the group to a new key; you can't read anything new.",
          "退出すると、管理者がグループを新しい鍵に移行するため、以降のメッセージは読めなくなります。");
  public static final TextPair deleteAction =
      Bits.createPair("Delete", "削除");
  public static final TextPair leaveAndDeleteAction =
      Bits.createPair("Leave and delete", "退出して削除");
  /**
   * Both failure texts assert "Nothing was deleted". They stay true only if leaving the group, or
   * the admin handover, fails before any local messages are removed.
   */
  public static final TextPair leaveGroupFailure =
      Bits.createPair(
          "Couldn't leave the group \u2014 signer unavailable? Nothing was deleted.",
          "グループから退出できませんでした。署名アプリが利用できない可能性があります。何も削除されていません。");
  /**
   * The handover fails as a whole if any single key wrap is refused. This message is for that
   * case, not for a failure to leave.
   */
  public static final TextPair adminHandoverFailure =
      Bits.createPair(
          "Couldn't hand over admin: the signer did not approve every key wrap. Nothing was deleted.",
          "管理者を引き継げませんでした。署名アプリがすべての鍵の受け渡しを承認しませんでした。何も削除されていません。");
  /**
   * The move actions and resetOrderAction act on one ordering. Reset discards whatever order the
   * other three produced.
   */
  public static final TextPair moveToTopAction =
      Bits.createPair("Move to top", "一番上へ移動");
  public static final TextPair moveUpAction =
      Bits.createPair("Move up", "上へ移動");
  public static final TextPair moveDownAction =
      Bits.createPair("Move down", "下へ移動");
  public static final TextPair resetOrderAction =
      Bits.createPair("Reset order", "並び順をリセット");
  public static final TextPair deleteChatAction =
      Bits.createPair("Delete chat", "チャットを削除");
  public static final TextPair chatOptionsLabel =
      Bits.createPair("Chat options", "チャットのオプション");
  /**
   * Unpin and Pin form a toggle pair. Only one should be offered at a time, depending on the
   * chat's current state.
   */
  public static final TextPair unpinAction =
      Bits.createPair("Unpin", "ピン留めを解除");
  public static final TextPair pinAction =
      Bits.createPair("Pin", "ピン留め");
  /**
   * muteMentionsHint describes what happens when this option is off, so the two texts must agree
   * if either changes.
   */
  public static final TextPair muteMentionsAction =
      Bits.createPair("Mute mentions too", "メンションもミュート");
  public static final TextPair muteMentionsHint =
      Bits.createPair(
          "Off: while muted, @mentions of you still notify", "オフ: ミュート中でも自分宛ての @メンションは通知されます");
  public static final TextPair mentionMemberAction =
      Bits.createPair("Mention a member", "メンバーをメンション");

  // Assigned in the static initialization elsewhere in this class.
  public static final TextPair uiStringN;
  /**
   * Java requires each of these blank finals to be assigned exactly once in a static initializer
   * of this class, or the class does not compile. A read during class initialization, before its
   * assignment has run, yields null.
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
}

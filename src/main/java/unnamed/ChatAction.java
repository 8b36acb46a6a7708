package unnamed;

/** The actions of a chat-list row's menu, in the order their labels are chosen by (LambdaDispatcher 3). */
public enum ChatAction {
    PIN,
    UNPIN,
    RESET_ORDER,
    DELETE
}

package unnamed;

/**
 * The reaction lookup EntryResolver.upsert runs (Room's generated query lambda, SELECT * FROM
 * reactions by targetId, senderPubkey and content; the first row or null). Its one body in the tree
 * is ActionLambda2's label 19, which does not compile yet; this is that case alone, as scaffolding.
 * Once ActionLambda2.java compiles, delete this file and UpsertBlock.java and write
 * `typealias QueryBlock = ActionLambda2` and `typealias UpsertBlock = TaskCallback` (db3).
 */
public final class QueryBlock implements ActionHandler2 {
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;

    public QueryBlock(Object targetId, Object sender, Object content, int label) {
        this.arg1 = targetId;
        this.arg2 = sender;
        this.arg3 = content;
    }

    @Override
    public Object apply(Object obj) {
        Connector connector = (Connector) obj;
        PublicKey statement = connector.open("SELECT * FROM reactions WHERE targetId = ? AND senderPubkey = ? AND content = ?");
        try {
            statement.bindString(1, (String) arg1);
            statement.bindString(2, (String) arg2);
            statement.bindString(3, (String) arg3);
            int targetId = ResultUtils.requireColumnIndex(statement, "targetId");
            int chatId = ResultUtils.requireColumnIndex(statement, "chatId");
            int senderPubkey = ResultUtils.requireColumnIndex(statement, "senderPubkey");
            int content = ResultUtils.requireColumnIndex(statement, "content");
            int emojiUrl = ResultUtils.requireColumnIndex(statement, "emojiUrl");
            int createdAt = ResultUtils.requireColumnIndex(statement, "createdAt");
            int removed = ResultUtils.requireColumnIndex(statement, "removed");
            if (!statement.moveToFirst()) {
                return null;
            }
            return new ReactionRow(statement.getString(targetId), statement.getString(chatId), statement.getString(senderPubkey),
                    statement.getString(content), statement.isNull(emojiUrl) ? null : statement.getString(emojiUrl),
                    statement.getLong(createdAt), ((int) statement.getLong(removed)) != 0);
        } finally {
            statement.close();
        }
    }
}

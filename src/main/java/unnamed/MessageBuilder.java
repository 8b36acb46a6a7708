/*
 * A base builder that edits a mutable copy of an immutable default message and freezes it when
 * built. instance is either mutable and being edited, or frozen by buildPartial. ensureMutable
 * replaces a frozen instance with a fresh mutable one merged from it, so edits can go on after a
 * build.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final Message defaultInstance;
    public Message instance;

    public MessageBuilder(Message defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected because every starting instance is derived from it through
        // newMutableInstance.
        if (defaultInstance.isMutable()) {
            Errors.illegalState("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final Message build() {
        Message result = buildPartial();
        result.getClass();
        // buildPartial freezes the instance, and build also checks that it is initialized,
        // throwing UninitializedMessageException if it is not.
        if (Message.isInitialized(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final Message buildPartial() {
        // Repeat calls return the instance that is already frozen, without running the schema
        // again.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        Message message = this.instance;
        message.getClass();
        Schemas schemas = Schemas.INSTANCE;
        schemas.getClass();
        Schema schemaFor = schemas.schemaFor(message.getClass());
        schemaFor.makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            Message newInstance = this.defaultInstance.newMutableInstance();
            Message oldInstance = this.instance;
            Schemas schemas = Schemas.INSTANCE;
            schemas.getClass();
            Schema schemaFor = schemas.schemaFor(newInstance.getClass());
            schemaFor.mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        // Calling buildPartial first hands the clone a frozen instance, which it then shares with
        // this builder.
        builder.instance = buildPartial();
        return builder;
    }
}

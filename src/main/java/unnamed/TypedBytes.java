package unnamed;

/** An extension made from encoded data: its type and bytes (the app data dictionary's payload, type 6). */
public class TypedBytes extends Extension {
    public TypedBytes(int type, byte[] data) {
        super(type, data);
    }
}

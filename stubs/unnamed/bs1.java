// Stand-in: protobuf's GeneratedMessageLite under the renamed name bs1 (bundled library code): the message type a
// schema (lu4) works on, with its unknown fields.
package unnamed;

public abstract class bs1 {
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
}

/*
 * Converts NWC (NIP-47) notifications between JSON objects and typed notification objects,
 * dispatching on the notification_type string. Decoding reads the nested notification object into
 * a transaction or a HoldInvoice field by field. Encoding writes notification_type from the
 * notification's label, then the matching nested object. A type not handled here reaches
 * Errors.fail.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer for NWC (NIP-47) notifications.
 *
 * Each notification contains "notification_type" and "notification":
 * - payment_received
 * - payment_sent
 * - hold_invoice_accepted: { "type", "invoice", "payment_hash", "amount", "created_at", "expires_at", "settle_deadline" }
 */
public final class Nip47NotificationSerializer implements ee2 {

    /**
     * Single shared instance; the descriptor declares no elements because the JSON tree is read
     * and written by hand below.
     */
    public static final Nip47NotificationSerializer      INSTANCE   = new Nip47NotificationSerializer();
    public static final rz4 descriptor = DescriptorBuilder.z("Nip47Notification", new ElementDescriptor[0]);

    @Override
    public final ElementDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(aw0 decoder) {
        // The cast fails with ClassCastException for a decoder that is not an ma4.
        ma4 jsonDecoder = (ma4) decoder;
        JsonObject content = Finalizer.decodeObject(decoder, "An NWC notification");
        // A missing notification_type leaves type null, which skips the switch and reaches the
        // failure call below.
        String type = Finalizer.getString(content, "notification_type");

        HoldInvoice groupManager = null;
        if (type != null) {
            switch(type) {
                case "payment_sent": {
                    // payment_sent and payment_received parse the same way and differ only in the
                    // wrapper class.
                    Nip47Transaction transaction = Nip47ResponseCodec.parseTransaction(Finalizer.getObject(content, "notification"));
                    return new PaymentSentNotification(transaction);
                }
                case "payment_received": {
                    Nip47Transaction transaction = Nip47ResponseCodec.parseTransaction(Finalizer.getObject(content, "notification"));
                    return new PaymentReceivedNotification(transaction);
                }
                case "hold_invoice_accepted": {
                    JsonObject n = Finalizer.getObject(content, "notification");
                    // A missing notification object still yields a notification, with null
                    // details; each field is read on its own, so an absent key leaves only that
                    // field null.
                    if (n != null) {
                        String nipType = Finalizer.getString(n, "type");
                        String invoice = Finalizer.getString(n, "invoice");
                        String paymentHash = Finalizer.getString(n, "payment_hash");
                        Long amount = Finalizer.getLong(n, "amount");
                        Long createdAt = Finalizer.getLong(n, "created_at");
                        Long expiresAt = Finalizer.getLong(n, "expires_at");
                        Long settleDeadline = Finalizer.getLong(n, "settle_deadline");

                        groupManager = new HoldInvoice();
                        // The fields map as follows: states holds type, store holds invoice, relay
                        // holds payment_hash, groups holds amount, epochHistory holds created_at,
                        // mutex holds expires_at and proposalCache holds settle_deadline; the
                        // encoder reads back the same mapping.
                        groupManager.states = nipType;
                        groupManager.store = invoice;
                        groupManager.relay = paymentHash;
                        groupManager.groups = amount;
                        groupManager.epochHistory = createdAt;
                        groupManager.mutex = expiresAt;
                        groupManager.proposalCache = settleDeadline;
                    }
                    return new HoldInvoiceAcceptedNotification(groupManager);
                }
                default: {
                    break;
                }
            }
        }

        // Reached for a null type or any type other than the three above.
        Errors.fail(FormatUtils.concat("Unknown notification type: ", type));
        return null;
    }

    @Override
    public final void c(td1 encoder, Object value) {
        LabeledItem notification = (LabeledItem) value;
        JsonObject object;
        Object put;

        // This map holds the whole root object; LinkedHashMap keeps insertion order, so
        // notification_type is written first.
        LinkedHashMap type = new LinkedHashMap<>();
        FormatUtils.putString(notification.label, "notification_type", type);
        if(notification instanceof PaymentReceivedNotification) {
            object = Nip47ResponseCodec.serializeTransaction(((PaymentReceivedNotification) notification).transaction);
            // When the transaction serializes to null, the notification key is omitted.
            if (object != null) {
                put = type.put("notification", object);
            }
        } else if(notification instanceof PaymentSentNotification) {
            object = Nip47ResponseCodec.serializeTransaction(((PaymentSentNotification) notification).transaction);
            if (object != null) {
                put = type.put("notification", object);
            }
        } else if(notification instanceof HoldInvoiceAcceptedNotification) {
            HoldInvoice n = ((HoldInvoiceAcceptedNotification) notification).details;

            // Null details omit the notification key, and each null field is left out rather than
            // written as null. For example, a hold invoice with only invoice and amount set
            // encodes as {"invoice":..., "amount":...}.
            if(n != null) {
                LinkedHashMap fields = new LinkedHashMap<>();

                // These casts mirror the String and Long types that decoding stores.
                String type1 = (String) n.states;
                if (type1 != null) {
                    FormatUtils.putString(type1, "type", fields);
                }

                String invoice = (String) n.store;
                if (invoice != null) {
                    FormatUtils.putString(invoice, "invoice", fields);
                }

                String paymentHash = (String) n.relay;
                if (paymentHash != null) {
                    FormatUtils.putString(paymentHash, "payment_hash", fields);
                }

                Long amount = (Long) n.groups;
                if (amount != null) {
                    FormatUtils.putLong(amount, fields, "amount");
                }

                Long createdAt = (Long) n.epochHistory;
                if (createdAt != null) {
                    FormatUtils.putLong(createdAt, fields, "created_at");
                }

                Long expiresAt = (Long) n.mutex;
                if (expiresAt != null) {
                    FormatUtils.putLong(expiresAt, fields, "expires_at");
                }

                Long settleDeadline = (Long) n.proposalCache;
                if(settleDeadline != null) {
                    FormatUtils.putLong(settleDeadline, fields, "settle_deadline");
                }

                put = type.put("notification", new JsonObject(fields));
            }
        }

        // A notification of any other subtype encodes only notification_type; the cast to qc2
        // fails for any other encoder.
        JsonObject root = new JsonObject(type);
        ((qc2) encoder).y(root);
    }
}

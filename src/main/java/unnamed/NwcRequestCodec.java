/*
 * Converts NWC request JSON to and from typed request objects for kotlinx.serialization.
 * deserialize reads "method" and, for each known name, builds the matching request class and fills
 * a params holder from the "params" object. serialize does the reverse: it gives builder the
 * request name under "method", then a "params" object built only from non-null fields. Both sides
 * rely on the same field-to-key mapping in each holder class, so changing one side without the
 * other breaks round trips. An unknown method on input ends in Errors.fail, and an unmatched
 * request class on output ends in Errors.unreachable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

public final class NwcRequestCodec implements KSerializer {

    /**
     * The class keeps only static fields, so this single instance serves every call.
     */
    public static final NwcRequestCodec INSTANCE = new NwcRequestCodec();

    /**
     * getDescriptor returns this one descriptor for every request type, whichever method the JSON
     * carries.
     */
    public static final rz4 DESCRIPTOR = zb3.z("Nip47Request", new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The cast fails with ClassCastException for any decoder that is not an ma4.
        ma4 jsonDecoder = (ma4) decoder;
        // The label "An NWC request" is passed along with the decoder, and every lookup below
        // reads from the returned object.
        JsonObject json = Finalizer.requireObject(decoder, "An NWC request");
        String method = Finalizer.getString(json, "method");
        // A null method skips the switch entirely and reaches the same failure call as an
        // unrecognized name.
        if (method != null) {
            switch (method) {
                case "make_hold_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    MarmotInboundProcessor holdInvoice = null;
                    // When getObject gives null, the request is still built and returned with null
                    // params. Every branch below follows this pattern, so callers must allow
                    // params to be null.
                    if (params != null) {
                        Long amount = Finalizer.getLong(params, "amount");
                        String description = Finalizer.getString(params, "description");
                        String descriptionHash = Finalizer.getString(params, "description_hash");
                        Long expiry = Finalizer.getLong(params, "expiry");
                        String paymentHash = Finalizer.getString(params, "payment_hash");
                        Integer minCltvExpiryDelta = Finalizer.getInt(params, "min_cltv_expiry_delta");
                        // The holder fields do not match their keys. groupStore takes amount,
                        // helper takes description, storage takes description_hash, lock takes
                        // expiry, seenIds takes payment_hash and extra takes
                        // min_cltv_expiry_delta. serialize reads them back by the same mapping.
                        holdInvoice = new MarmotInboundProcessor();
                        holdInvoice.groupStore = amount;
                        holdInvoice.helper = description;
                        holdInvoice.storage = descriptionHash;
                        holdInvoice.lock = expiry;
                        holdInvoice.seenIds = paymentHash;
                        holdInvoice.extra = minCltvExpiryDelta;
                    }
                    MakeHoldInvoiceRequest request = new MakeHoldInvoiceRequest("make_hold_invoice");
                    request.params = holdInvoice;
                    return request;
                }
                // pay_invoice and receive share InvoiceParams. Its text field holds the invoice
                // here but the description in receive, and serialize picks the key by request
                // class, so a holder must stay with the request kind it was read for.
                case "pay_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    InvoiceParams invoiceParams = null;
                    if (params != null) {
                        String invoice = Finalizer.getString(params, "invoice");
                        Long amount = Finalizer.getLong(params, "amount");
                        LinkedHashMap metadata = Finalizer.getMetadata(params);
                        invoiceParams = new InvoiceParams();
                        invoiceParams.text = invoice;
                        invoiceParams.amount = amount;
                        invoiceParams.metadata = metadata;
                    }
                    PayInvoiceRequest request = new PayInvoiceRequest("pay_invoice");
                    request.params = invoiceParams;
                    return request;
                }
                case "lookup_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    LookupInvoiceParams lookup = null;
                    if (params != null) {
                        String paymentHash = Finalizer.getString(params, "payment_hash");
                        String invoice = Finalizer.getString(params, "invoice");
                        lookup = new LookupInvoiceParams();
                        lookup.paymentHash = paymentHash;
                        lookup.invoice = invoice;
                    }
                    LookupInvoiceRequest request = new LookupInvoiceRequest("lookup_invoice");
                    request.params = lookup;
                    return request;
                }
                case "cancel_hold_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    SingleValue single = null;
                    if (params != null) {
                        String paymentHash = Finalizer.getString(params, "payment_hash");
                        // SingleValue is used by cancel_hold_invoice, settle_hold_invoice and
                        // sign_message with the constructor arguments 0, 5 and 6. Only its value
                        // field carries the JSON string, read back under payment_hash, preimage or
                        // message.
                        single = new SingleValue(0);
                        single.value = paymentHash;
                    }
                    CancelHoldInvoiceRequest request = new CancelHoldInvoiceRequest("cancel_hold_invoice");
                    request.params = single;
                    return request;
                }
                case "create_connection": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    ConnectionParams connection = null;
                    if (params != null) {
                        String pubkey = Finalizer.getString(params, "pubkey");
                        String name = Finalizer.getString(params, "name");
                        ArrayList requestMethods = Finalizer.getStringList(params, "request_methods");
                        ArrayList notificationTypes = Finalizer.getStringList(params, "notification_types");
                        Long maxAmount = Finalizer.getLong(params, "max_amount");
                        String budgetRenewal = Finalizer.getString(params, "budget_renewal");
                        Long expiresAt = Finalizer.getLong(params, "expires_at");
                        // isolated stays a nullable Boolean, so an absent key and false remain
                        // distinct and serialize writes only the former's absence.
                        Boolean isolated = Finalizer.getBoolean(params, "isolated");
                        LinkedHashMap metadata = Finalizer.getMetadata(params);
                        // The fields of ConnectionParams carry the connection values. database is
                        // pubkey, store is name, transport is request_methods and uploader is
                        // notification_types. keyProvider is max_amount, blobStore is
                        // budget_renewal, dispatchers is expires_at, pool is isolated and context
                        // is metadata.
                        connection = new ConnectionParams();
                        connection.database = pubkey;
                        connection.store = name;
                        connection.transport = requestMethods;
                        connection.uploader = notificationTypes;
                        connection.keyProvider = maxAmount;
                        connection.blobStore = budgetRenewal;
                        connection.dispatchers = expiresAt;
                        connection.pool = isolated;
                        connection.context = metadata;
                    }
                    CreateConnectionRequest request = new CreateConnectionRequest("create_connection");
                    request.params = connection;
                    return request;
                }
                case "settle_hold_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    SingleValue single = null;
                    if (params != null) {
                        String preimage = Finalizer.getString(params, "preimage");
                        single = new SingleValue(5);
                        single.value = preimage;
                    }
                    SettleHoldInvoiceRequest request = new SettleHoldInvoiceRequest("settle_hold_invoice");
                    request.params = single;
                    return request;
                }
                // get_balance, get_budget and get_info ignore any params in the input and return a
                // request with no params.
                case "get_balance":
                    return new GetBalanceRequest("get_balance");
                case "pay": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    CallHub callHub = null;
                    if (params != null) {
                        String payment = Finalizer.getString(params, "payment");
                        Long amount = Finalizer.getLong(params, "amount");
                        String payerNote = Finalizer.getString(params, "payer_note");
                        LinkedHashMap metadata = Finalizer.getMetadata(params);
                        // CallHub holds pay fields untyped: primary is payment, secondary is
                        // amount, tertiary is payer_note and quaternary is metadata. serialize
                        // casts them back to String, Long, String and LinkedHashMap.
                        callHub = new CallHub(17);
                        callHub.primary = payment;
                        callHub.secondary = amount;
                        callHub.tertiary = payerNote;
                        callHub.quaternary = metadata;
                    }
                    PayRequest request = new PayRequest("pay");
                    request.params = callHub;
                    return request;
                }
                case "pay_keysend": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    KeysendParams keysend = null;
                    if (params != null) {
                        Long amount = Finalizer.getLong(params, "amount");
                        String pubkey = Finalizer.getString(params, "pubkey");
                        String preimage = Finalizer.getString(params, "preimage");
                        // A missing tlv_records list leaves tlvRecords null, so serialize omits
                        // the key. An empty list yields an empty ArrayList, which is written back
                        // as an empty array.
                        ArrayList records = Finalizer.getObjectList(params, "tlv_records");
                        ArrayList tlvRecords = null;
                        if (records != null) {
                            tlvRecords = new ArrayList<>(wh0.Y(records, 10));
                            for (Object item : records) {
                                // Each element is cast to JsonObject, so an element of any other
                                // type fails here with ClassCastException.
                                JsonObject record = (JsonObject) item;
                                Long type = Finalizer.getLong(record, "type");
                                String value = Finalizer.getString(record, "value");
                                // A record keeps type and value even when either is null.
                                // serialize then writes an object with only the non-null keys, so
                                // a record with only a type comes back as an object with just
                                // "type".
                                TlvRecord tlvRecord = new TlvRecord();
                                tlvRecord.type = type;
                                tlvRecord.value = value;
                                tlvRecords.add(tlvRecord);
                            }
                        }
                        keysend = new KeysendParams();
                        keysend.amount = amount;
                        keysend.pubkey = pubkey;
                        keysend.preimage = preimage;
                        keysend.tlvRecords = tlvRecords;
                    }
                    PayKeysendRequest request = new PayKeysendRequest("pay_keysend");
                    request.params = keysend;
                    return request;
                }
                case "get_budget":
                    return new GetBudgetRequest("get_budget");
                case "list_transactions": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    // KeyPackageRotationStore carries the list filter: backend is from,
                    // groupHolder is until, bundles is limit and pendingRemovals is offset.
                    // namedSlots is unpaid, eventIdMappings is unpaid_outgoing, retainedBundles is
                    // unpaid_incoming and activeBundleMeta is type.
                    KeyPackageRotationStore filter = null;
                    if (params != null) {
                        Long from = Finalizer.getLong(params, "from");
                        Long until = Finalizer.getLong(params, "until");
                        // limit and offset are read as Integer, unlike from and until, which are
                        // Long. serialize casts them back with the same types.
                        Integer limit = Finalizer.getInt(params, "limit");
                        Integer offset = Finalizer.getInt(params, "offset");
                        Boolean unpaid = Finalizer.getBoolean(params, "unpaid");
                        Boolean unpaidOutgoing = Finalizer.getBoolean(params, "unpaid_outgoing");
                        Boolean unpaidIncoming = Finalizer.getBoolean(params, "unpaid_incoming");
                        String type = Finalizer.getString(params, "type");
                        filter = new KeyPackageRotationStore();
                        filter.backend = from;
                        filter.groupHolder = until;
                        filter.bundles = limit;
                        filter.pendingRemovals = offset;
                        filter.namedSlots = unpaid;
                        filter.eventIdMappings = unpaidOutgoing;
                        filter.retainedBundles = unpaidIncoming;
                        filter.activeBundleMeta = type;
                    }
                    ListTransactionsRequest request = new ListTransactionsRequest("list_transactions");
                    request.params = filter;
                    return request;
                }
                case "receive": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    InvoiceParams invoiceParams = null;
                    if (params != null) {
                        Long amount = Finalizer.getLong(params, "amount");
                        String description = Finalizer.getString(params, "description");
                        LinkedHashMap metadata = Finalizer.getMetadata(params);
                        invoiceParams = new InvoiceParams();
                        invoiceParams.amount = amount;
                        invoiceParams.text = description;
                        invoiceParams.metadata = metadata;
                    }
                    ReceiveRequest request = new ReceiveRequest("receive");
                    request.params = invoiceParams;
                    return request;
                }
                case "sign_message": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    SingleValue single = null;
                    if (params != null) {
                        String message = Finalizer.getString(params, "message");
                        single = new SingleValue(6);
                        single.value = message;
                    }
                    SignMessageRequest request = new SignMessageRequest("sign_message");
                    request.params = single;
                    return request;
                }
                case "make_invoice": {
                    JsonObject params = Finalizer.getObject(json, "params");
                    // InFlightSet fields are cast back in serialize: amount and expiry to Long,
                    // description and descriptionHash to String, and metadata to LinkedHashMap.
                    // Any other type stored there fails at write time.
                    InFlightSet invoice = null;
                    if (params != null) {
                        Long amount = Finalizer.getLong(params, "amount");
                        String description = Finalizer.getString(params, "description");
                        String descriptionHash = Finalizer.getString(params, "description_hash");
                        Long expiry = Finalizer.getLong(params, "expiry");
                        LinkedHashMap metadata = Finalizer.getMetadata(params);
                        invoice = new InFlightSet();
                        invoice.amount = amount;
                        invoice.description = description;
                        invoice.descriptionHash = descriptionHash;
                        invoice.expiry = expiry;
                        invoice.metadata = metadata;
                    }
                    MakeInvoiceRequest request = new MakeInvoiceRequest("make_invoice");
                    request.params = invoice;
                    return request;
                }
                case "get_info":
                    return new GetInfoRequest("get_info");
                default:
                    break;
            }
        }
        // Reached for a null method and for every name not matched by a case above.
        Errors.fail(FormatUtils.concat("Unknown NWC method: ", method));
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be a LabelNode. Its name is given to builder under "method" before any
        // params branch runs.
        LabelNode request = (LabelNode) obj;
        qc2 jsonEncoder = (qc2) encoder;
        d1 builder = new d1(2);
        builder.e(lc2.c(request.name), "method");
        // Each request class has one branch. A null params holder adds no "params" key at all, and
        // each null field inside a holder is left out, so keys absent on input stay absent on
        // output.
        if (request instanceof PayInvoiceRequest) {
            InvoiceParams params = ((PayInvoiceRequest) request).params;
            if (params != null) {
                // LinkedHashMap keeps insertion order, so keys appear in the order of the put
                // calls. For example, pay_invoice gives invoice, then amount, then metadata.
                LinkedHashMap map = new LinkedHashMap();
                String invoice = params.text;
                if (invoice != null) {
                    FormatUtils.putString(invoice, "invoice", map);
                }
                Long amount = params.amount;
                if (amount != null) {
                    FormatUtils.putNumber(amount, map, "amount");
                }
                LinkedHashMap metadata = params.metadata;
                if (metadata != null) {
                    // The metadata map is converted as a whole by DelayUtil.toJsonElement rather
                    // than key by key.
                    JsonElement element = DelayUtil.toJsonElement(metadata);
                    map.put("metadata", element);
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof PayRequest) {
            CallHub callHub = ((PayRequest) request).params;
            if (callHub != null) {
                LinkedHashMap map = new LinkedHashMap();
                // These casts match the types deserialize stores in CallHub. A CallHub filled
                // elsewhere with other types fails here with ClassCastException.
                String payment = (String) callHub.primary;
                if (payment != null) {
                    FormatUtils.putString(payment, "payment", map);
                }
                Long amount = (Long) callHub.secondary;
                if (amount != null) {
                    FormatUtils.putNumber(amount, map, "amount");
                }
                String payerNote = (String) callHub.tertiary;
                if (payerNote != null) {
                    FormatUtils.putString(payerNote, "payer_note", map);
                }
                LinkedHashMap metadata = (LinkedHashMap) callHub.quaternary;
                if (metadata != null) {
                    JsonElement element = DelayUtil.toJsonElement(metadata);
                    map.put("metadata", element);
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof ReceiveRequest) {
            InvoiceParams params = ((ReceiveRequest) request).params;
            if (params != null) {
                LinkedHashMap map = new LinkedHashMap();
                Long amount = params.amount;
                if (amount != null) {
                    FormatUtils.putNumber(amount, map, "amount");
                }
                // receive writes InvoiceParams.text under "description", where pay_invoice writes
                // the same field under "invoice".
                String description = params.text;
                if (description != null) {
                    FormatUtils.putString(description, "description", map);
                }
                LinkedHashMap metadata = params.metadata;
                if (metadata != null) {
                    JsonElement element = DelayUtil.toJsonElement(metadata);
                    map.put("metadata", element);
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof PayKeysendRequest) {
            KeysendParams keysend = ((PayKeysendRequest) request).params;
            if (keysend != null) {
                LinkedHashMap map = new LinkedHashMap();
                Long amount = keysend.amount;
                if (amount != null) {
                    FormatUtils.putNumber(amount, map, "amount");
                }
                String pubkey = keysend.pubkey;
                if (pubkey != null) {
                    FormatUtils.putString(pubkey, "pubkey", map);
                }
                String preimage = keysend.preimage;
                if (preimage != null) {
                    FormatUtils.putString(preimage, "preimage", map);
                }
                // A null list omits "tlv_records", while an empty list writes an empty array.
                ArrayList records = keysend.tlvRecords;
                if (records != null) {
                    ArrayList list = new ArrayList();
                    for (Object item : records) {
                        TlvRecord record = (TlvRecord) item;
                        LinkedHashMap recordMap = new LinkedHashMap();
                        Long type = record.type;
                        if (type != null) {
                            FormatUtils.putNumber(type, recordMap, "type");
                        }
                        String value = record.value;
                        if (value != null) {
                            FormatUtils.putString(value, "value", recordMap);
                        }
                        list.add(new JsonObject(recordMap));
                    }
                    map.put("tlv_records", new JsonArray(list));
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof MakeInvoiceRequest) {
            InFlightSet invoice = ((MakeInvoiceRequest) request).params;
            if (invoice != null) {
                LinkedHashMap map = new LinkedHashMap();
                Long amount = (Long) invoice.amount;
                if (amount != null) {
                    FormatUtils.putNumber(amount, map, "amount");
                }
                String description = (String) invoice.description;
                if (description != null) {
                    FormatUtils.putString(description, "description", map);
                }
                String descriptionHash = (String) invoice.descriptionHash;
                if (descriptionHash != null) {
                    FormatUtils.putString(descriptionHash, "description_hash", map);
                }
                Long expiry = (Long) invoice.expiry;
                if (expiry != null) {
                    FormatUtils.putNumber(expiry, map, "expiry");
                }
                LinkedHashMap metadata = (LinkedHashMap) invoice.metadata;
                if (metadata != null) {
                    JsonElement element = DelayUtil.toJsonElement(metadata);
                    map.put("metadata", element);
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof LookupInvoiceRequest) {
            LookupInvoiceParams lookup = ((LookupInvoiceRequest) request).params;
            if (lookup != null) {
                LinkedHashMap map = new LinkedHashMap();
                // Both keys are optional and written independently, so a lookup may carry a
                // payment hash, an invoice, both, or an empty params object.
                String paymentHash = lookup.paymentHash;
                if (paymentHash != null) {
                    FormatUtils.putString(paymentHash, "payment_hash", map);
                }
                String invoice = lookup.invoice;
                if (invoice != null) {
                    FormatUtils.putString(invoice, "invoice", map);
                }
                HashUtils.putObject(map, builder, "params");
            }
        } else if (request instanceof ListTransactionsRequest) {
            KeyPackageRotationStore filter = ((ListTransactionsRequest) request).params;
            if (filter != null) {
                // list_transactions and create_connection build params with a second d1 instead of
                // a LinkedHashMap. paramsBuilder.d() is then handed to the outer builder under
                // "params". Keys follow call order: from, until, limit, offset, unpaid,
                // unpaid_outgoing, unpaid_incoming, type.
                d1 paramsBuilder = new d1(2);
                Long from = (Long) filter.backend;
                if (from != null) {
                    HashUtils.putNumber(from, paramsBuilder, "from");
                }
                Long until = (Long) filter.groupHolder;
                if (until != null) {
                    HashUtils.putNumber(until, paramsBuilder, "until");
                }
                Integer limit = (Integer) filter.bundles;
                if (limit != null) {
                    // limit and offset are Integer and go through lc2.b, while the Long fields use
                    // HashUtils.putNumber.
                    paramsBuilder.e(lc2.b(limit.intValue()), "limit");
                }
                Integer offset = (Integer) filter.pendingRemovals;
                if (offset != null) {
                    paramsBuilder.e(lc2.b(offset.intValue()), "offset");
                }
                Boolean unpaid = (Boolean) filter.namedSlots;
                if (unpaid != null) {
                    paramsBuilder.e(lc2.a(unpaid), "unpaid");
                }
                Boolean unpaidOutgoing = (Boolean) filter.eventIdMappings;
                if (unpaidOutgoing != null) {
                    paramsBuilder.e(lc2.a(unpaidOutgoing), "unpaid_outgoing");
                }
                Boolean unpaidIncoming = (Boolean) filter.retainedBundles;
                if (unpaidIncoming != null) {
                    paramsBuilder.e(lc2.a(unpaidIncoming), "unpaid_incoming");
                }
                String type = (String) filter.activeBundleMeta;
                if (type != null) {
                    paramsBuilder.e(lc2.c(type), "type");
                }
                builder.e(paramsBuilder.d(), "params");
            }
        } else if (!(request instanceof GetBalanceRequest) && !(request instanceof GetInfoRequest) && !(request instanceof GetBudgetRequest)) {
            if (request instanceof SignMessageRequest) {
                SingleValue single = ((SignMessageRequest) request).params;
                if (single != null) {
                    LinkedHashMap map = new LinkedHashMap();
                    String message = single.value;
                    if (message != null) {
                        FormatUtils.putString(message, "message", map);
                    }
                    HashUtils.putObject(map, builder, "params");
                }
            } else if (request instanceof CreateConnectionRequest) {
                ConnectionParams connection = ((CreateConnectionRequest) request).params;
                if (connection != null) {
                    d1 paramsBuilder = new d1(2);
                    String pubkey = (String) connection.database;
                    if (pubkey != null) {
                        paramsBuilder.e(lc2.c(pubkey), "pubkey");
                    }
                    String name = (String) connection.store;
                    if (name != null) {
                        paramsBuilder.e(lc2.c(name), "name");
                    }
                    ArrayList requestMethods = (ArrayList) connection.transport;
                    if (requestMethods != null) {
                        ArrayList list = new ArrayList();
                        // Each element is cast to String, so a list holding any other type fails
                        // with ClassCastException.
                        for (Object item : requestMethods) {
                            HashUtils.addString((String) item, list);
                        }
                        paramsBuilder.e(new JsonArray(list), "request_methods");
                    }
                    ArrayList notificationTypes = (ArrayList) connection.uploader;
                    if (notificationTypes != null) {
                        ArrayList list = new ArrayList();
                        for (Object item : notificationTypes) {
                            HashUtils.addString((String) item, list);
                        }
                        paramsBuilder.e(new JsonArray(list), "notification_types");
                    }
                    Long maxAmount = (Long) connection.keyProvider;
                    if (maxAmount != null) {
                        HashUtils.putNumber(maxAmount, paramsBuilder, "max_amount");
                    }
                    // budget_renewal is copied as a plain string, with no check of its content in
                    // either direction.
                    String budgetRenewal = (String) connection.blobStore;
                    if (budgetRenewal != null) {
                        paramsBuilder.e(lc2.c(budgetRenewal), "budget_renewal");
                    }
                    Long expiresAt = (Long) connection.dispatchers;
                    if (expiresAt != null) {
                        HashUtils.putNumber(expiresAt, paramsBuilder, "expires_at");
                    }
                    Boolean isolated = (Boolean) connection.pool;
                    if (isolated != null) {
                        paramsBuilder.e(lc2.a(isolated), "isolated");
                    }
                    LinkedHashMap metadata = (LinkedHashMap) connection.context;
                    if (metadata != null) {
                        paramsBuilder.e(DelayUtil.toJsonElement(metadata), "metadata");
                    }
                    builder.e(paramsBuilder.d(), "params");
                }
            } else if (request instanceof MakeHoldInvoiceRequest) {
                MarmotInboundProcessor holdInvoice = ((MakeHoldInvoiceRequest) request).params;
                if (holdInvoice != null) {
                    LinkedHashMap map = new LinkedHashMap();
                    Long amount = (Long) holdInvoice.groupStore;
                    if (amount != null) {
                        FormatUtils.putNumber(amount, map, "amount");
                    }
                    String description = (String) holdInvoice.helper;
                    if (description != null) {
                        FormatUtils.putString(description, "description", map);
                    }
                    String descriptionHash = (String) holdInvoice.storage;
                    if (descriptionHash != null) {
                        FormatUtils.putString(descriptionHash, "description_hash", map);
                    }
                    Long expiry = (Long) holdInvoice.lock;
                    if (expiry != null) {
                        FormatUtils.putNumber(expiry, map, "expiry");
                    }
                    String paymentHash = (String) holdInvoice.seenIds;
                    if (paymentHash != null) {
                        FormatUtils.putString(paymentHash, "payment_hash", map);
                    }
                    Integer minCltvExpiryDelta = (Integer) holdInvoice.extra;
                    if (minCltvExpiryDelta != null) {
                        // Unlike the other numbers here, min_cltv_expiry_delta is an Integer and
                        // goes into the map through lc2.b rather than FormatUtils.putNumber.
                        map.put("min_cltv_expiry_delta", lc2.b(minCltvExpiryDelta.intValue()));
                    }
                    HashUtils.putObject(map, builder, "params");
                }
            } else if (request instanceof CancelHoldInvoiceRequest) {
                SingleValue single = ((CancelHoldInvoiceRequest) request).params;
                if (single != null) {
                    LinkedHashMap map = new LinkedHashMap();
                    String paymentHash = single.value;
                    if (paymentHash != null) {
                        FormatUtils.putString(paymentHash, "payment_hash", map);
                    }
                    HashUtils.putObject(map, builder, "params");
                }
            } else if (request instanceof SettleHoldInvoiceRequest) {
                SingleValue single = ((SettleHoldInvoiceRequest) request).params;
                if (single != null) {
                    LinkedHashMap map = new LinkedHashMap();
                    String preimage = single.value;
                    if (preimage != null) {
                        FormatUtils.putString(preimage, "preimage", map);
                    }
                    HashUtils.putObject(map, builder, "params");
                }
            } else {
                // Any LabelNode class not matched above reaches this call. The return skips the
                // encoder call below, so nothing is written for it.
                Errors.unreachable();
                return;
            }
        }
        // Every matched branch ends here: the assembled builder.d() result is passed once to
        // jsonEncoder.y.
        jsonEncoder.y(builder.d());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}

/*
 * Converts wallet-connect responses to and from one JSON object holding a result_type string plus
 * either a result or an error object. Encoding in c checks the response's runtime subtype and
 * writes the matching result or error fields, omitting fields whose value is null. Decoding in a
 * reads result_type, gives a non-null error priority over any result, and then picks the response
 * subtype by result_type. Transaction-shaped results (make_invoice, lookup_invoice,
 * make_hold_invoice and each list_transactions entry) share parseTransaction and
 * serializeTransaction. The pay_invoice result shape is shared through parsePayResult. INSTANCE
 * carries no per-call state, and d hands back the descriptor created once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class Nip47ResponseCodec implements ee2 {
   public static final Nip47ResponseCodec INSTANCE = new Nip47ResponseCodec();
   /**
    * Created once in the static initializer and returned by every call to d, so all callers share
    * the same descriptor instance.
    */
   public static final rz4 responseDescriptor = zb3.z(
      "Nip47Response", new pz4[0]
   );

   /**
    * Builds the whole JSON object for one response, then hands it to the encoder in a single call.
    * The casts throw ClassCastException if value is not a Nip47Response or encoder is not a qc2.
    */
   @Override
   public void c(td1 encoder, Object value) {
      Nip47Response response = (Nip47Response)value;
      qc2 jsonEncoder = (qc2)encoder;
      // result_type goes in first in every branch, so a response whose payload is null encodes as
      // an object holding only result_type, for example {"result_type":"get_balance"}.
      JsonBuilder builder = new JsonBuilder(2);
      JsonPrimitive resultTypeValue = lc2.c(response.resultType);
      builder.put(resultTypeValue, "result_type");
      // Each branch writes at most one of result or error. A response matching none of these
      // checks is written with result_type alone.
      if (response instanceof GenericResponse) {
         Map payload = ((GenericResponse)response).payload;
         if (payload != null) {
            // The free-form payload map is converted as a whole, so nested values reach the output
            // without any key-by-key handling.
            JsonObject resultObj = DelayUtil.toJsonObject(payload);
            builder.put(resultObj, "result");
         }
      } else if (response instanceof KeyedStringError) {
         // The error payload sits in the keyType field. Its state holds the ErrorCode and its tag
         // holds the message text.
         PendingRequest payload = ((KeyedStringError)response).keyType;
         if (payload != null) {
            LinkedHashMap errorMap = new LinkedHashMap();
            ErrorCode stateValue = payload.state;
            if (stateValue != null) {
               // The enum constant's name is written, which is what ErrorCode.valueOf in the
               // decoder reads back, so renaming a constant changes the code on the wire.
               JsonPrimitive jsonValue = lc2.c(stateValue.name());
               errorMap.put("code", jsonValue);
            }

            String tagValue = payload.tag;
            if (tagValue != null) {
               FormatUtils.putString(tagValue, "message", errorMap);
            }

            // The map is passed on even when neither code nor message was set, so a present but
            // empty payload still yields an error entry.
            HashUtils.putMap(errorMap, builder, "error");
         }
      } else if (response instanceof PayInvoiceResult) {
         // For this shape the pair's key is the preimage and its count is the fees paid. The same
         // layout is used for KeysendResult.
         StringLongPair payload = ((PayInvoiceResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            String keyValue = payload.key;
            if (keyValue != null) {
               FormatUtils.putString(keyValue, "preimage", resultMap);
            }

            Long countValue = payload.count;
            if (countValue != null) {
               FormatUtils.putLong(countValue, resultMap, "fees_paid");
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof PayMethodHandler) {
         // The payment details are written in the same key order that the pay case of the decoder
         // reads them. Strings go in as primitives and the Long fields go through
         // HashUtils.putLong.
         PaymentDetails payload = ((PayMethodHandler)response).request;
         if (payload != null) {
            JsonBuilder detailsBuilder = new JsonBuilder(2);
            String transactionId = payload.transactionId;
            if (transactionId != null) {
               detailsBuilder.put(lc2.c(transactionId), "transaction_id");
            }

            String stateValue = payload.state;
            if (stateValue != null) {
               detailsBuilder.put(lc2.c(stateValue), "state");
            }

            String instructionType = payload.instructionType;
            if (instructionType != null) {
               detailsBuilder.put(lc2.c(instructionType), "instruction_type");
            }

            Long amount = payload.amount;
            if (amount != null) {
               HashUtils.putLong(amount, detailsBuilder, "amount");
            }

            Long feesPaid = payload.feesPaid;
            if (feesPaid != null) {
               HashUtils.putLong(feesPaid, detailsBuilder, "fees_paid");
            }

            String paymentHash = payload.paymentHash;
            if (paymentHash != null) {
               detailsBuilder.put(lc2.c(paymentHash), "payment_hash");
            }

            String preimage = payload.preimage;
            if (preimage != null) {
               detailsBuilder.put(lc2.c(preimage), "preimage");
            }

            String payerProof = payload.payerProof;
            if (payerProof != null) {
               detailsBuilder.put(lc2.c(payerProof), "payer_proof");
            }

            String txid = payload.txid;
            if (txid != null) {
               detailsBuilder.put(lc2.c(txid), "txid");
            }

            String failureReason = payload.failureReason;
            if (failureReason != null) {
               detailsBuilder.put(lc2.c(failureReason), "failure_reason");
            }

            Long createdAt = payload.createdAt;
            if (createdAt != null) {
               HashUtils.putLong(createdAt, detailsBuilder, "created_at");
            }

            Long settledAt = payload.settledAt;
            if (settledAt != null) {
               HashUtils.putLong(settledAt, detailsBuilder, "settled_at");
            }

            // The details object is finished separately and then nested under result, so an
            // all-null payload still produces an empty result object.
            JsonObject detailsJson = detailsBuilder.build();
            builder.put(detailsJson, "result");
         }
      } else if (response instanceof ReceiveResult) {
         // In this StringPair, first is the bip321 text and second is the transaction id.
         // SignMessageResult reuses the same pair type with different meanings.
         StringPair payload = ((ReceiveResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            String firstValue = payload.first;
            if (firstValue != null) {
               FormatUtils.putString(firstValue, "bip321", resultMap);
            }

            String secondValue = payload.second;
            if (secondValue != null) {
               FormatUtils.putString(secondValue, "transaction_id", resultMap);
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof PayInvoiceError) {
         // Same error layout as KeyedStringError. The decoder creates this type only when
         // result_type is pay_invoice, so the two types differ on the wire only through
         // result_type.
         PendingRequest payload = ((PayInvoiceError)response).payload;
         if (payload != null) {
            LinkedHashMap errorMap = new LinkedHashMap();
            ErrorCode stateValue = payload.state;
            if (stateValue != null) {
               JsonPrimitive jsonValue = lc2.c(stateValue.name());
               errorMap.put("code", jsonValue);
            }

            String tagValue = payload.tag;
            if (tagValue != null) {
               FormatUtils.putString(tagValue, "message", errorMap);
            }

            HashUtils.putMap(errorMap, builder, "error");
         }
      } else if (response instanceof KeysendResult) {
         // Written exactly like PayInvoiceResult, with preimage and fees_paid. The decoder
         // rebuilds it under result_type pay_keysend.
         StringLongPair payload = ((KeysendResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            String keyValue = payload.key;
            if (keyValue != null) {
               FormatUtils.putString(keyValue, "preimage", resultMap);
            }

            Long countValue = payload.count;
            if (countValue != null) {
               FormatUtils.putLong(countValue, resultMap, "fees_paid");
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof MakeInvoiceResult) {
         TransactionRecord transactionPayload = ((MakeInvoiceResult)response).payload;
         // serializeTransaction returns null only for a null record, so a missing payload leaves
         // result out instead of writing an empty object.
         JsonObject transactionObj = serializeTransaction(transactionPayload);
         if (transactionObj != null) {
            builder.put(transactionObj, "result");
         }
      } else if (response instanceof LookupInvoiceResult) {
         TransactionRecord transactionPayload = ((LookupInvoiceResult)response).payload;
         JsonObject transactionObj = serializeTransaction(transactionPayload);
         if (transactionObj != null) {
            builder.put(transactionObj, "result");
         }
      } else if (response instanceof ListTransactionsResult) {
         InputSession payload = ((ListTransactionsResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            // A null list leaves the transactions key out, while an empty list writes []. Null
            // entries are dropped because serializeTransaction returns null for them: [tx, null,
            // tx] becomes an array of two objects.
            List transactionsList = (List)payload.transactions;
            if (transactionsList != null) {
               ArrayList txArray = new ArrayList();
               Iterator iterator = transactionsList.iterator();

               while (iterator.hasNext()) {
                  TransactionRecord txRecord = (TransactionRecord)iterator.next();
                  JsonObject txObj = serializeTransaction(txRecord);
                  if (txObj != null) {
                     txArray.add(txObj);
                  }
               }

               JsonArray txsArrayJson = new JsonArray(txArray);
               resultMap.put("transactions", txsArrayJson);
            }

            // total_count is independent of the list, so a page can report a total even when
            // transactions is absent.
            Long totalCountValue = (Long)payload.totalCount;
            if (totalCountValue != null) {
               FormatUtils.putLong(totalCountValue, resultMap, "total_count");
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof GetBalanceResult) {
         ImageRequestHandler payload = ((GetBalanceResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            // The balance is held in the payload's delegate field and cast to Long. Any other
            // value type there throws ClassCastException.
            Long balanceValue = (Long)payload.delegate;
            if (balanceValue != null) {
               FormatUtils.putLong(balanceValue, resultMap, "balance");
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof GetInfoCommand) {
         // The node info sits in the service field. Scalars are written first, then the methods,
         // notifications and extensions string arrays, and the metadata map is converted as a
         // whole.
         Sink infoPayload = ((GetInfoCommand)response).service;
         if (infoPayload != null) {
            JsonBuilder infoBuilder = new JsonBuilder(2);
            String aliasValue = (String)infoPayload.alias;
            if (aliasValue != null) {
               infoBuilder.put(lc2.c(aliasValue), "alias");
            }

            String colorValue = (String)infoPayload.color;
            if (colorValue != null) {
               infoBuilder.put(lc2.c(colorValue), "color");
            }

            String pubkeyValue = (String)infoPayload.pubkey;
            if (pubkeyValue != null) {
               infoBuilder.put(lc2.c(pubkeyValue), "pubkey");
            }

            String networkValue = (String)infoPayload.network;
            if (networkValue != null) {
               infoBuilder.put(lc2.c(networkValue), "network");
            }

            Long blockHeightValue = (Long)infoPayload.blockHeight;
            if (blockHeightValue != null) {
               HashUtils.putLong(blockHeightValue, infoBuilder, "block_height");
            }

            String blockHashValue = (String)infoPayload.blockHash;
            if (blockHashValue != null) {
               infoBuilder.put(lc2.c(blockHashValue), "block_hash");
            }

            // Items are added one by one through HashUtils.addString. Each element must be a
            // String, or the cast throws ClassCastException.
            List methodsList = (List)infoPayload.methods;
            if (methodsList != null) {
               ArrayList methodsArray = new ArrayList();
               Iterator methodsIterator = methodsList.iterator();

               while (methodsIterator.hasNext()) {
                  String item = (String)methodsIterator.next();
                  HashUtils.addString(item, methodsArray);
               }

               JsonArray methodsJson = new JsonArray(methodsArray);
               infoBuilder.put(methodsJson, "methods");
            }

            List notificationsList = (List)infoPayload.notifications;
            if (notificationsList != null) {
               ArrayList notificationsArray = new ArrayList();
               Iterator notificationsIterator = notificationsList.iterator();

               while (notificationsIterator.hasNext()) {
                  String item = (String)notificationsIterator.next();
                  HashUtils.addString(item, notificationsArray);
               }

               JsonArray notificationsJson = new JsonArray(notificationsArray);
               infoBuilder.put(notificationsJson, "notifications");
            }

            Map metadataMap = (Map)infoPayload.metadata;
            if (metadataMap != null) {
               JsonObject metadataJson = DelayUtil.toJsonObject(metadataMap);
               infoBuilder.put(metadataJson, "metadata");
            }

            String lud16Value = (String)infoPayload.lud16;
            if (lud16Value != null) {
               infoBuilder.put(lc2.c(lud16Value), "lud16");
            }

            Iterable extensionsList = infoPayload.extensions;
            if (extensionsList != null) {
               ArrayList extensionsArray = new ArrayList();
               Iterator extensionsIterator = extensionsList.iterator();

               while (extensionsIterator.hasNext()) {
                  String item = (String)extensionsIterator.next();
                  HashUtils.addString(item, extensionsArray);
               }

               JsonArray extensionsJson = new JsonArray(extensionsArray);
               infoBuilder.put(extensionsJson, "extensions");
            }

            JsonObject infoJson = infoBuilder.build();
            builder.put(infoJson, "result");
         }
      } else if (response instanceof GetBudgetResult) {
         // The budget tuple maps primary to used_budget, secondary to total_budget, tertiary to
         // renews_at and quaternary to renewal_period. The first three are cast to Long and the
         // last to String.
         CallHub payload = ((GetBudgetResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            Long usedBudgetValue = (Long)payload.primary;
            if (usedBudgetValue != null) {
               FormatUtils.putLong(usedBudgetValue, resultMap, "used_budget");
            }

            Long totalBudgetValue = (Long)payload.secondary;
            if (totalBudgetValue != null) {
               FormatUtils.putLong(totalBudgetValue, resultMap, "total_budget");
            }

            Long renewsAtValue = (Long)payload.tertiary;
            if (renewsAtValue != null) {
               FormatUtils.putLong(renewsAtValue, resultMap, "renews_at");
            }

            String renewalPeriodValue = (String)payload.quaternary;
            if (renewalPeriodValue != null) {
               FormatUtils.putString(renewalPeriodValue, "renewal_period", resultMap);
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof SignMessageResult) {
         // Here first is the signed message and second is the signature, the reverse meaning from
         // ReceiveResult's use of the same pair type.
         StringPair payload = ((SignMessageResult)response).payload;
         if (payload != null) {
            LinkedHashMap resultMap = new LinkedHashMap();
            String firstValue = payload.first;
            if (firstValue != null) {
               FormatUtils.putString(firstValue, "message", resultMap);
            }

            String secondValue = payload.second;
            if (secondValue != null) {
               FormatUtils.putString(secondValue, "signature", resultMap);
            }

            HashUtils.putMap(resultMap, builder, "result");
         }
      } else if (response instanceof CreateConnectionResult) {
         // Only wallet_pubkey is written. The decoder rebuilds ConnectionInfo from that single
         // key.
         ConnectionInfo payload = ((CreateConnectionResult)response).payload;
         if (payload != null) {
            LinkedHashMap connectionMap = new LinkedHashMap();
            String walletPubkeyValue = payload.walletPubkey;
            if (walletPubkeyValue != null) {
               FormatUtils.putString(walletPubkeyValue, "wallet_pubkey", connectionMap);
            }

            HashUtils.putMap(connectionMap, builder, "result");
         }
      } else if (response instanceof MakeHoldInvoiceResult) {
         TransactionRecord transactionPayload = ((MakeHoldInvoiceResult)response).payload;
         JsonObject transactionObj = serializeTransaction(transactionPayload);
         if (transactionObj != null) {
            builder.put(transactionObj, "result");
         }
      } else if (response instanceof CancelHoldInvoiceResult) {
         // Cancel and settle always encode an empty result object, whatever the response holds.
         // The decoder rebuilds both from result_type alone and never reads result.
         HashUtils.putMap(new LinkedHashMap(), builder, "result");
      } else if (response instanceof SettleHoldInvoiceResult) {
         HashUtils.putMap(new LinkedHashMap(), builder, "result");
      }

      // Every branch above only fills builder. Nothing reaches the encoder until this single call
      // with the finished object.
      jsonEncoder.y(builder.build());
   }

   /**
    * Chooses the response subtype from result_type and from whether error or result is present,
    * then reads only that subtype's keys. An unknown or missing result_type falls back to
    * PayInvoiceResult or GenericResponse.
    */
   @Override
   public Object a(aw0 decoder) {
      ma4 jsonDecoder = (ma4)decoder;
      JsonObject jsonObj = Finalizer.requireObject(decoder, "An NWC response");
      // result_type may be absent, in which case resultType is null; every branch below handles
      // that null explicitly.
      String resultType = Finalizer.getString(jsonObj, "result_type");
      JsonElement errorElement = (JsonElement)jsonObj.get("error");
      // A key holding JSON null counts as absent, so {"error":null,"result":{...}} decodes as a
      // result and not as an error.
      boolean errorExists = errorElement != null && !(errorElement instanceof JsonNull);
      JsonElement resultElement = (JsonElement)jsonObj.get("result");
      boolean resultExists = resultElement != null && !(resultElement instanceof JsonNull);

      // The error check comes first, so when both error and result are present the result is
      // ignored entirely.
      if (errorExists) {
         JsonObject errorObj;
         PendingRequest error = null;
         // pay_invoice errors get their own type. If Finalizer.getObject yields null for error,
         // the returned PayInvoiceError carries a null payload.
         if (StringUtils.objectsEqual(resultType, "pay_invoice")) {
            errorObj = Finalizer.getObject(jsonObj, "error");
            if (errorObj != null) {
               String codeStr = Finalizer.getString(errorObj, "code");
               ErrorCode codeVal = null;
               if (codeStr != null) {
                  try {
                     // valueOf needs the exact constant name and throws IllegalArgumentException
                     // otherwise. That exception is caught, so a code string matching no constant
                     // leaves state null while the message is still kept.
                     codeVal = ErrorCode.valueOf(codeStr);
                  } catch (Exception ignored) {
                     // unknown codes are left unset
                  }
               }

               String messageStr = Finalizer.getString(errorObj, "message");
               error = new PendingRequest();
               error.state = codeVal;
               error.tag = messageStr;
            }

            return new PayInvoiceError(error);
         }

         // Every other result_type, including a missing one, builds the same PendingRequest but
         // wraps it in KeyedStringError.
         errorObj = Finalizer.getObject(jsonObj, "error");
         if (errorObj != null) {
            String codeStr = Finalizer.getString(errorObj, "code");
            ErrorCode codeVal = null;
            if (codeStr != null) {
               try {
                  codeVal = ErrorCode.valueOf(codeStr);
               } catch (Exception ignored) {
                  // unknown codes are left unset
               }
            }

            String messageStr = Finalizer.getString(errorObj, "message");
            error = new PendingRequest();
            error.state = codeVal;
            error.tag = messageStr;
         }

         String keyStr;
         // A missing result_type becomes the empty string, so KeyedStringError never gets a null
         // key: {"error":{...}} with no result_type yields KeyedStringError("", error).
         if (resultType == null) {
            keyStr = "";
         } else {
            keyStr = resultType;
         }

         return new KeyedStringError(keyStr, error);
      } else if (resultExists || resultType != null) {
         if (resultType != null) {
            // String switch matching is case-sensitive, so "Get_Balance" is not matched and falls
            // through to the fallback below.
            switch (resultType) {
               case "sign_message": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  StringPair signed = null;
                  if (resultObj != null) {
                     String messageStr = Finalizer.getString(resultObj, "message");
                     String signatureStr = Finalizer.getString(resultObj, "signature");
                     signed = new StringPair(messageStr, signatureStr);
                  }

                  return new SignMessageResult(signed);
               }
               case "get_balance": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  ImageRequestHandler balance;
                  if (resultObj != null) {
                     Long balanceVal = Finalizer.getLong(resultObj, "balance");
                     balance = new ImageRequestHandler(balanceVal);
                  } else {
                     balance = null;
                  }

                  return new GetBalanceResult(balance);
               }
               case "create_connection": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  ConnectionInfo connection;
                  if (resultObj != null) {
                     String walletPubkeyStr = Finalizer.getString(resultObj, "wallet_pubkey");
                     connection = new ConnectionInfo(walletPubkeyStr, 1);
                  } else {
                     connection = null;
                  }

                  return new CreateConnectionResult(connection);
               }
               case "make_invoice": {
                  JsonObject transactionObj = Finalizer.getObject(jsonObj, "result");
                  TransactionRecord transactionPayload = parseTransaction(transactionObj);
                  return new MakeInvoiceResult(transactionPayload);
               }
               // The result body is never read for settle, and likewise for cancel_hold_invoice,
               // matching the encoder's empty result object.
               case "settle_hold_invoice":
                  return new SettleHoldInvoiceResult("settle_hold_invoice");
               case "make_hold_invoice": {
                  JsonObject transactionObj = Finalizer.getObject(jsonObj, "result");
                  TransactionRecord transactionPayload = parseTransaction(transactionObj);
                  return new MakeHoldInvoiceResult(transactionPayload);
               }
               case "list_transactions": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  InputSession listPayload;
                  if (resultObj != null) {
                     String key_transactions = "transactions";
                     // Each entry is cast to JsonObject, so the array must hold objects. Entries
                     // for which parseTransaction returns null are skipped.
                     ArrayList transactionsArray = Finalizer.getArray(resultObj, key_transactions);
                     List transactions = null;
                     // A missing transactions key keeps the list null rather than empty, so
                     // re-encoding leaves the key out again, as the encoder does for a null list.
                     if (transactionsArray != null) {
                        ArrayList transactionsList = new ArrayList();
                        transactions = transactionsList;
                        Iterator iterator = transactionsArray.iterator();

                        while (iterator.hasNext()) {
                           Object item = iterator.next();
                           JsonObject txJson = (JsonObject)item;
                           TransactionRecord tx = parseTransaction(txJson);
                           if (tx != null) {
                              transactionsList.add(tx);
                           }
                        }
                     }

                     String key_totalCount = "total_count";
                     Long totalCountVal = Finalizer.getLong(resultObj, key_totalCount);
                     listPayload = new InputSession(27, transactions, totalCountVal, false);
                  } else {
                     listPayload = null;
                  }

                  return new ListTransactionsResult(listPayload);
               }
               case "get_budget": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  CallHub budget;
                  if (resultObj != null) {
                     Long usedBudgetVal = Finalizer.getLong(resultObj, "used_budget");
                     Long totalBudgetVal = Finalizer.getLong(resultObj, "total_budget");
                     Long renewsAtVal = Finalizer.getLong(resultObj, "renews_at");
                     String renewalPeriodStr = Finalizer.getString(resultObj, "renewal_period");
                     budget = new CallHub(usedBudgetVal, totalBudgetVal, renewsAtVal, renewalPeriodStr, 12);
                  } else {
                     budget = null;
                  }

                  return new GetBudgetResult(budget);
               }
               case "pay_keysend": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  StringLongPair keysend = null;
                  if (resultObj != null) {
                     String preimageStr = Finalizer.getString(resultObj, "preimage");
                     Long feesPaidVal = Finalizer.getLong(resultObj, "fees_paid");
                     keysend = new StringLongPair(preimageStr, feesPaidVal);
                  }

                  return new KeysendResult(keysend);
               }
               // Reads the same twelve keys that the PayMethodHandler branch of c writes, passed
               // to PaymentDetails in the same order.
               case "pay": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  PaymentDetails details;
                  if (resultObj != null) {
                     String transactionIdStr = Finalizer.getString(resultObj, "transaction_id");
                     String stateStr = Finalizer.getString(resultObj, "state");
                     String instructionTypeStr = Finalizer.getString(resultObj, "instruction_type");
                     Long amountVal = Finalizer.getLong(resultObj, "amount");
                     Long feesPaidVal = Finalizer.getLong(resultObj, "fees_paid");
                     String paymentHashStr = Finalizer.getString(resultObj, "payment_hash");
                     String preimageStr = Finalizer.getString(resultObj, "preimage");
                     String payerProofStr = Finalizer.getString(resultObj, "payer_proof");
                     String txidStr = Finalizer.getString(resultObj, "txid");
                     String failureReasonStr = Finalizer.getString(resultObj, "failure_reason");
                     Long createdAtVal = Finalizer.getLong(resultObj, "created_at");
                     Long settledAtVal = Finalizer.getLong(resultObj, "settled_at");
                     details = new PaymentDetails(
                        transactionIdStr,
                        stateStr,
                        instructionTypeStr,
                        amountVal,
                        feesPaidVal,
                        paymentHashStr,
                        preimageStr,
                        payerProofStr,
                        txidStr,
                        failureReasonStr,
                        createdAtVal,
                        settledAtVal
                     );
                  } else {
                     details = null;
                  }

                  return new PayMethodHandler(details);
               }
               case "get_info": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  Sink info;
                  if (resultObj != null) {
                     String alias = Finalizer.getString(resultObj, "alias");
                     String color = Finalizer.getString(resultObj, "color");
                     String pubkey = Finalizer.getString(resultObj, "pubkey");
                     String network = Finalizer.getString(resultObj, "network");
                     Long blockHeight = Finalizer.getLong(resultObj, "block_height");
                     String blockHash = Finalizer.getString(resultObj, "block_hash");
                     // The three string lists and lud16 are read independently, so any subset of
                     // them may come back null.
                     ArrayList methods = Finalizer.getStringArray(resultObj, "methods");
                     ArrayList notifications = Finalizer.getStringArray(resultObj, "notifications");
                     LinkedHashMap metadata = Finalizer.getMap(resultObj);
                     String lud16 = Finalizer.getString(resultObj, "lud16");
                     ArrayList extensions = Finalizer.getStringArray(resultObj, "extensions");
                     info = new Sink(
                        alias, color, pubkey, network, blockHeight, blockHash, methods, notifications, metadata, lud16, extensions
                     );
                  } else {
                     info = null;
                  }

                  return new GetInfoCommand(info);
               }
               case "lookup_invoice": {
                  JsonObject transactionObj = Finalizer.getObject(jsonObj, "result");
                  TransactionRecord transactionPayload = parseTransaction(transactionObj);
                  return new LookupInvoiceResult(transactionPayload);
               }
               case "receive": {
                  JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
                  StringPair received = null;
                  if (resultObj != null) {
                     String bip321Str = Finalizer.getString(resultObj, "bip321");
                     String transactionIdStr = Finalizer.getString(resultObj, "transaction_id");
                     received = new StringPair(bip321Str, transactionIdStr);
                  }

                  return new ReceiveResult(received);
               }
               case "cancel_hold_invoice":
                  return new CancelHoldInvoiceResult("cancel_hold_invoice");
               // pay_invoice results go through the same reader as the preimage fallback below, so
               // both produce a PayInvoiceResult from preimage and fees_paid.
               case "pay_invoice":
                  return parsePayResult(jsonObj);
               // Unknown result types leave the switch and continue to the fallback after it.
               default:
                  break;
            }
         }

         // Unknown result types carrying a preimage are treated as payment results
         JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
         // Also reached with a null result_type whenever result exists. Example:
         // {"result_type":"some_new_type","result":{"preimage":"ab"}} returns a PayInvoiceResult,
         // and the result_type string is not kept.
         if (resultObj != null && resultObj.containsKey("preimage")) {
            return parsePayResult(jsonObj);
         } else {
            // An unrecognised result_type is kept verbatim in GenericResponse; only a null one is
            // replaced by "".
            if (resultType == null) {
               resultType = "";
            }

            LinkedHashMap resultMap;
            if (resultObj != null) {
               // The whole result object is converted to a map, so unknown response shapes keep
               // all of their keys.
               resultMap = DelayUtil.toMap(resultObj);
            } else {
               resultMap = null;
            }

            return new GenericResponse(resultType, resultMap);
         }
      } else {
         // Neither error, result nor result_type is usable here; result is absent or JSON null,
         // and the type is always the empty string.
         JsonObject resultObj = Finalizer.getObject(jsonObj, "result");
         LinkedHashMap resultMap;
         if (resultObj != null) {
            resultMap = DelayUtil.toMap(resultObj);
         } else {
            resultMap = null;
         }

         return new GenericResponse("", resultMap);
      }
   }

   /**
    * Reads preimage and fees_paid from result. A missing result still returns a PayInvoiceResult,
    * only with a null payload.
    */
   public static PayInvoiceResult parsePayResult(JsonObject json) {
      JsonObject payload = Finalizer.getObject(json, "result");
      StringLongPair result;
      if (payload != null) {
         String key_preimage = "preimage";
         String preimage = Finalizer.getString(payload, key_preimage);
         String key_feesPaid = "fees_paid";
         Long feesPaid = Finalizer.getLong(payload, key_feesPaid);
         result = new StringLongPair(preimage, feesPaid);
      } else {
         result = null;
      }

      return new PayInvoiceResult(result);
   }

   /**
    * Returns null only for null input; callers rely on that to pass a null payload through or to
    * skip list entries. Each key is read independently, and metadata comes from Finalizer.getMap
    * applied to the whole object. The key set mirrors what serializeTransaction writes.
    */
   public static TransactionRecord parseTransaction(JsonObject json) {
      if (json == null) {
         return null;
      } else {
         String key_type = "type";
         String type = Finalizer.getString(json, key_type);
         String key_state = "state";
         String state = Finalizer.getString(json, key_state);
         String key_invoice = "invoice";
         String invoice = Finalizer.getString(json, key_invoice);
         String key_description = "description";
         String description = Finalizer.getString(json, key_description);
         String key_descriptionHash = "description_hash";
         String descriptionHash = Finalizer.getString(json, key_descriptionHash);
         String key_preimage = "preimage";
         String preimage = Finalizer.getString(json, key_preimage);
         String key_paymentHash = "payment_hash";
         String paymentHash = Finalizer.getString(json, key_paymentHash);
         String key_amount = "amount";
         Long amount = Finalizer.getLong(json, key_amount);
         String key_feesPaid = "fees_paid";
         Long feesPaid = Finalizer.getLong(json, key_feesPaid);
         String key_createdAt = "created_at";
         Long createdAt = Finalizer.getLong(json, key_createdAt);
         String key_expiresAt = "expires_at";
         Long expiresAt = Finalizer.getLong(json, key_expiresAt);
         String key_settledAt = "settled_at";
         Long settledAt = Finalizer.getLong(json, key_settledAt);
         String key_settleDeadline = "settle_deadline";
         Long settleDeadline = Finalizer.getLong(json, key_settleDeadline);
         LinkedHashMap metadata = Finalizer.getMap(json);
         TransactionRecord record = new TransactionRecord();
         record.type = type;
         record.state = state;
         record.invoice = invoice;
         record.description = description;
         record.descriptionHash = descriptionHash;
         record.preimage = preimage;
         record.paymentHash = paymentHash;
         record.amount = amount;
         record.feesPaid = feesPaid;
         record.createdAt = createdAt;
         record.expiresAt = expiresAt;
         record.settledAt = settledAt;
         record.settleDeadline = settleDeadline;
         record.metadata = metadata;
         return record;
      }
   }

   /**
    * Returns null for a null record, which lets callers leave result out or drop list entries.
    * Otherwise it writes each non-null field in a fixed order, strings as primitives and Long
    * fields via HashUtils.putLong, so an all-null record gives an empty object.
    */
   public static JsonObject serializeTransaction(TransactionRecord transaction) {
      if (transaction == null) {
         return null;
      } else {
         JsonBuilder builder = new JsonBuilder(2);
         String typeValue = transaction.type;
         if (typeValue != null) {
            builder.put(lc2.c(typeValue), "type");
         }

         String stateValue = transaction.state;
         if (stateValue != null) {
            builder.put(lc2.c(stateValue), "state");
         }

         String invoiceValue = transaction.invoice;
         if (invoiceValue != null) {
            builder.put(lc2.c(invoiceValue), "invoice");
         }

         String descriptionValue = transaction.description;
         if (descriptionValue != null) {
            builder.put(lc2.c(descriptionValue), "description");
         }

         String descriptionHashValue = transaction.descriptionHash;
         if (descriptionHashValue != null) {
            builder.put(lc2.c(descriptionHashValue), "description_hash");
         }

         String preimageValue = transaction.preimage;
         if (preimageValue != null) {
            builder.put(lc2.c(preimageValue), "preimage");
         }

         String paymentHashValue = transaction.paymentHash;
         if (paymentHashValue != null) {
            builder.put(lc2.c(paymentHashValue), "payment_hash");
         }

         Long amountValue = transaction.amount;
         if (amountValue != null) {
            HashUtils.putLong(amountValue, builder, "amount");
         }

         Long feesPaidValue = transaction.feesPaid;
         if (feesPaidValue != null) {
            HashUtils.putLong(feesPaidValue, builder, "fees_paid");
         }

         Long createdAtValue = transaction.createdAt;
         if (createdAtValue != null) {
            HashUtils.putLong(createdAtValue, builder, "created_at");
         }

         Long expiresAtValue = transaction.expiresAt;
         if (expiresAtValue != null) {
            HashUtils.putLong(expiresAtValue, builder, "expires_at");
         }

         Long settledAtValue = transaction.settledAt;
         if (settledAtValue != null) {
            HashUtils.putLong(settledAtValue, builder, "settled_at");
         }

         Long settleDeadlineValue = transaction.settleDeadline;
         if (settleDeadlineValue != null) {
            HashUtils.putLong(settleDeadlineValue, builder, "settle_deadline");
         }

         Map metadataValue = transaction.metadata;
         // Metadata is converted as a whole map, unlike the scalar fields that are written one key
         // at a time.
         if (metadataValue != null) {
            JsonObject metadataJson = DelayUtil.toJsonObject(metadataValue);
            builder.put(metadataJson, "metadata");
         }

         return builder.build();
      }
   }

   /**
    * Returns the shared descriptor from the static field, so no new descriptor is built per call.
    */
   @Override
   public pz4 d() {
      return responseDescriptor;
   }
}

package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class DbQueryFunction implements ActionHandler2 {
    public final int variant;
    public final String argument;

    public DbQueryFunction(String argument, int i) {
        this.variant = i;
        this.argument = argument;
    }

    @Override // unnamed.ActionHandler2
    public final Object apply(Object obj) {
        String value;
        Object obj2 = null;
        boolean z = true;
        Unit unit = hu5.a;
        Object obj3 = this.argument;
        int i = 0;
        int i2 = this.variant;
        switch (i2) {
            case 0:
                // Drop every tag of the form ["a", argument, ...]
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : list) {
                    List list2 = (List) obj4;
                    if (list2.size() < 2 || !Component.objectsEqual(list2.get(0), "a") || !Component.objectsEqual(list2.get(1), (String) obj3)) {
                        arrayList.add(obj4);
                    }
                }
                return new Lookup(0, arrayList, EmptyLists.INSTANCE);
            case 1:
                OrderItem it = (OrderItem) obj;
                return Component.objectsEqual(it.key, (String) obj3);
            case 2:
                Connector execQuery = (Connector) obj;
                SqliteCursor query = execQuery.open("SELECT pubkey FROM group_members WHERE groupId = ? ORDER BY pubkey");
                try {
                    query.bindString(1, (String) obj3);
                    ArrayList arrayList2 = new ArrayList();
                    while (query.moveToNext()) {
                        arrayList2.add(query.getString(0));
                    }
                    return arrayList2;
                } finally {
                    query.close();
                }
            case 3:
                Connector execQuery2 = (Connector) obj;
                SqliteCursor query2 = execQuery2.open("DELETE FROM group_members WHERE groupId = ?");
                try {
                    query2.bindString(1, (String) obj3);
                    query2.moveToNext();
                    return unit;
                } finally {
                    query2.close();
                }
            case 4:
                NostrEvent2 it2 = (NostrEvent2) obj;
                return Component.objectsEqual(it2.getTagValue("h"), (String) obj3);
            case 5:
                List it3 = (List) obj;
                return vh0.D0(it3, (String) obj3);
            case 6:
                List it4 = (List) obj;
                return vh0.D0(it4, (String) obj3);
            case 7:
                Connector execQuery3 = (Connector) obj;
                SqliteCursor query3 = execQuery3.open("SELECT * FROM messages WHERE chatId = ? ORDER BY createdAt ASC, id ASC");
                try {
                    query3.bindString(1, (String) obj3);
                    int requireColumnIndex = Base.requireColumnIndex(query3, "id");
                    int requireColumnIndex2 = Base.requireColumnIndex(query3, "chatId");
                    int requireColumnIndex3 = Base.requireColumnIndex(query3, "chatType");
                    int requireColumnIndex4 = Base.requireColumnIndex(query3, "senderPubkey");
                    int requireColumnIndex5 = Base.requireColumnIndex(query3, "text");
                    int requireColumnIndex6 = Base.requireColumnIndex(query3, "type");
                    int requireColumnIndex7 = Base.requireColumnIndex(query3, "epoch");
                    int requireColumnIndex8 = Base.requireColumnIndex(query3, "createdAt");
                    int requireColumnIndex9 = Base.requireColumnIndex(query3, "mediaUrl");
                    int requireColumnIndex10 = Base.requireColumnIndex(query3, "mediaSha256");
                    int requireColumnIndex11 = Base.requireColumnIndex(query3, "mediaMime");
                    int requireColumnIndex12 = Base.requireColumnIndex(query3, "mediaSize");
                    int requireColumnIndex13 = Base.requireColumnIndex(query3, "mediaDim");
                    int requireColumnIndex14 = Base.requireColumnIndex(query3, "emojiJson");
                    int requireColumnIndex15 = Base.requireColumnIndex(query3, "miniappJson");
                    ArrayList arrayList3 = new ArrayList();
                    while (query3.moveToNext()) {
                        arrayList3.add(new MessageRow(query3.getString(requireColumnIndex), query3.getString(requireColumnIndex2), query3.getString(requireColumnIndex3), query3.getString(requireColumnIndex4), query3.getString(requireColumnIndex5), query3.getString(requireColumnIndex6), query3.isNull(requireColumnIndex7) ? null : Integer.valueOf((int) query3.getLong(requireColumnIndex7)), query3.getLong(requireColumnIndex8), query3.isNull(requireColumnIndex9) ? null : query3.getString(requireColumnIndex9), query3.isNull(requireColumnIndex10) ? null : query3.getString(requireColumnIndex10), query3.isNull(requireColumnIndex11) ? null : query3.getString(requireColumnIndex11), query3.isNull(requireColumnIndex12) ? null : Long.valueOf(query3.getLong(requireColumnIndex12)), query3.isNull(requireColumnIndex13) ? null : query3.getString(requireColumnIndex13), query3.isNull(requireColumnIndex14) ? null : query3.getString(requireColumnIndex14), query3.isNull(requireColumnIndex15) ? null : query3.getString(requireColumnIndex15)));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            case 8:
                Connector execQuery4 = (Connector) obj;
                SqliteCursor query4 = execQuery4.open("SELECT MAX(createdAt) FROM messages WHERE chatId = ?");
                try {
                    query4.bindString(1, (String) obj3);
                    Long valueOf = (!query4.moveToNext() || query4.isNull(0)) ? null : Long.valueOf(query4.getLong(0));
                    return valueOf;
                } finally {
                    query4.close();
                }
            case 9:
                Connector execQuery5 = (Connector) obj;
                SqliteCursor query5 = execQuery5.open("SELECT * FROM messages WHERE id = ?");
                try {
                    query5.bindString(1, (String) obj3);
                    int requireColumnIndex16 = Base.requireColumnIndex(query5, "id");
                    int requireColumnIndex17 = Base.requireColumnIndex(query5, "chatId");
                    int requireColumnIndex18 = Base.requireColumnIndex(query5, "chatType");
                    int requireColumnIndex19 = Base.requireColumnIndex(query5, "senderPubkey");
                    int requireColumnIndex20 = Base.requireColumnIndex(query5, "text");
                    int requireColumnIndex21 = Base.requireColumnIndex(query5, "type");
                    int requireColumnIndex22 = Base.requireColumnIndex(query5, "epoch");
                    int requireColumnIndex23 = Base.requireColumnIndex(query5, "createdAt");
                    int requireColumnIndex24 = Base.requireColumnIndex(query5, "mediaUrl");
                    int requireColumnIndex25 = Base.requireColumnIndex(query5, "mediaSha256");
                    int requireColumnIndex26 = Base.requireColumnIndex(query5, "mediaMime");
                    int requireColumnIndex27 = Base.requireColumnIndex(query5, "mediaSize");
                    int requireColumnIndex28 = Base.requireColumnIndex(query5, "mediaDim");
                    int requireColumnIndex29 = Base.requireColumnIndex(query5, "emojiJson");
                    int requireColumnIndex30 = Base.requireColumnIndex(query5, "miniappJson");
                    if (query5.moveToNext()) {
                        String string = query5.getString(requireColumnIndex16);
                        String string2 = query5.getString(requireColumnIndex17);
                        String string3 = query5.getString(requireColumnIndex18);
                        String string4 = query5.getString(requireColumnIndex19);
                        String string5 = query5.getString(requireColumnIndex20);
                        String string6 = query5.getString(requireColumnIndex21);
                        if (query5.isNull(requireColumnIndex22)) {
                            i = 1;
                        }
                        obj2 = new MessageRow(string, string2, string3, string4, string5, string6, i != 0 ? null : Integer.valueOf((int) query5.getLong(requireColumnIndex22)), query5.getLong(requireColumnIndex23), query5.isNull(requireColumnIndex24) ? null : query5.getString(requireColumnIndex24), query5.isNull(requireColumnIndex25) ? null : query5.getString(requireColumnIndex25), query5.isNull(requireColumnIndex26) ? null : query5.getString(requireColumnIndex26), query5.isNull(requireColumnIndex27) ? null : Long.valueOf(query5.getLong(requireColumnIndex27)), query5.isNull(requireColumnIndex28) ? null : query5.getString(requireColumnIndex28), query5.isNull(requireColumnIndex29) ? null : query5.getString(requireColumnIndex29), query5.isNull(requireColumnIndex30) ? null : query5.getString(requireColumnIndex30));
                    }
                    return obj2;
                } finally {
                    query5.close();
                }
            case 10:
                Connector execQuery6 = (Connector) obj;
                SqliteCursor query6 = execQuery6.open("SELECT m.chatId AS chatId, COUNT(*) AS unread FROM messages m LEFT JOIN chat_state s ON s.chatId = m.chatId WHERE m.createdAt > COALESCE(s.lastReadAt, 0) AND m.senderPubkey != ? AND m.type != 'system' GROUP BY m.chatId");
                try {
                    query6.bindString(1, (String) obj3);
                    ArrayList arrayList4 = new ArrayList();
                    while (query6.moveToNext()) {
                        arrayList4.add(new UnreadCount(query6.getString(0), (int) query6.getLong(1)));
                    }
                    return arrayList4;
                } finally {
                    query6.close();
                }
            case 11:
                Connector execQuery7 = (Connector) obj;
                SqliteCursor query7 = execQuery7.open("SELECT COUNT(*) FROM miniapp_library WHERE sha256 = ?");
                try {
                    query7.bindString(1, (String) obj3);
                    if (query7.moveToNext()) {
                        i = (int) query7.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    query7.close();
                }
            case 12:
                Connector execQuery8 = (Connector) obj;
                SqliteCursor query8 = execQuery8.open("SELECT * FROM miniapp_library WHERE name = ?");
                try {
                    query8.bindString(1, (String) obj3);
                    int requireColumnIndex31 = Base.requireColumnIndex(query8, "id");
                    int requireColumnIndex32 = Base.requireColumnIndex(query8, "name");
                    int requireColumnIndex33 = Base.requireColumnIndex(query8, "sha256");
                    int requireColumnIndex34 = Base.requireColumnIndex(query8, "filePath");
                    int requireColumnIndex35 = Base.requireColumnIndex(query8, "sizeBytes");
                    int requireColumnIndex36 = Base.requireColumnIndex(query8, "iconPath");
                    int requireColumnIndex37 = Base.requireColumnIndex(query8, "marketplaceId");
                    int requireColumnIndex38 = Base.requireColumnIndex(query8, "installedVersion");
                    int requireColumnIndex39 = Base.requireColumnIndex(query8, "openCount");
                    int requireColumnIndex40 = Base.requireColumnIndex(query8, "lastOpenedAt");
                    String obj6 = null;
                    if (query8.moveToNext()) {
                        long j = query8.getLong(requireColumnIndex31);
                        String string7 = query8.getString(requireColumnIndex32);
                        String string8 = query8.getString(requireColumnIndex33);
                        String string9 = query8.getString(requireColumnIndex34);
                        long j2 = query8.getLong(requireColumnIndex35);
                        String string10 = query8.isNull(requireColumnIndex36) ? null : query8.getString(requireColumnIndex36);
                        String string11 = query8.isNull(requireColumnIndex37) ? null : query8.getString(requireColumnIndex37);
                        if (!query8.isNull(requireColumnIndex38)) {
                            obj6 = query8.getString(requireColumnIndex38);
                        }
                        obj2 = new MiniAppLibraryEntity(j, string7, string8, string9, j2, string10, string11, obj6, query8.getLong(requireColumnIndex39), query8.getLong(requireColumnIndex40));
                    }
                    return obj2;
                } finally {
                    query8.close();
                }
            case 13:
                Connector execQuery9 = (Connector) obj;
                SqliteCursor query9 = execQuery9.open("SELECT rowid AS globalSerial, sender, serial, payloadJson, chatId FROM miniapp_updates WHERE appMsgId = ? ORDER BY rowid ASC");
                try {
                    query9.bindString(1, (String) obj3);
                    ArrayList arrayList5 = new ArrayList();
                    while (query9.moveToNext()) {
                        arrayList5.add(new MiniappUpdateRow(query9.getLong(0), query9.getString(1), query9.getLong(2), query9.getString(3), query9.isNull(4) ? null : query9.getString(4)));
                    }
                    return arrayList5;
                } finally {
                    query9.close();
                }
            case 14:
                HttpRequest requestBuilder = (HttpRequest) obj;
                String value2 = (String) obj3;
                requestBuilder.setLogLevel(LogLevel2.DEFAULT);
                AttributeValidator.setAttribute(requestBuilder, value2);
                return unit;
            case 15:
                GroupState groupState = (GroupState) obj;
                byte[] extension = groupState.getExtension(groupState.leafIndex);
                if (extension == null) {
                    Failures.failMissing(FormatUtils.join("Group ", (String) obj3, " has no identity for the local leaf"));
                } else {
                    groupState.setExtension(32780, new byte[]{1});
                    List splitList = CollectionUtil.splitList(extension);
                    if (splitList.isEmpty()) {
                        Failures.reject("admin policy must list at least one admin");
                    } else {
                        Iterator it5 = splitList.iterator();
                        while (it5.hasNext()) {
                            byte[] bArr = (byte[]) it5.next();
                            if (bArr.length != 32) {
                                Failures.fail(HashUtils.withLength(bArr.length, "admin key must be 32 bytes, was "));
                                return obj2;
                            }
                        }
                        // Adjacent keys must be strictly ascending in unsigned byte order
                        int size = splitList.size();
                        for (int i3 = 1; i3 < size; i3++) {
                            byte[] bArr2 = (byte[]) splitList.get(i3 - 1);
                            byte[] bArr3 = (byte[]) splitList.get(i3);
                            int min = Math.min(bArr2.length, bArr3.length);
                            int i4 = 0;
                            int i5;
                            while (true) {
                                if (i4 >= min) {
                                    i5 = bArr2.length - bArr3.length;
                                    break;
                                }
                                i5 = (bArr2[i4] & 255) - (bArr3[i4] & 255);
                                if (i5 != 0) {
                                    break;
                                }
                                i4++;
                            }
                            if (i5 == 0) {
                                Failures.reject("admin policy contains a duplicate key");
                                return obj2;
                            }
                            if (i5 > 0) {
                                Failures.reject("admin policy must be sorted lexicographically by key bytes");
                                return obj2;
                            }
                        }
                        // Concatenate the 32-byte keys
                        byte[] bArr4 = new byte[splitList.size() * 32];
                        Iterator it6 = splitList.iterator();
                        int i6 = 0;
                        while (it6.hasNext()) {
                            Object next = it6.next();
                            int i7 = i6 + 1;
                            if (i6 < 0) {
                                CollectionUtil.throwIndexOverflow();
                                throw null;
                            }
                            om.r0((byte[]) next, bArr4, i6 * 32, 0, 0, 12);
                            i6 = i7;
                        }
                        CborBuffer cborBuffer = new CborBuffer('\u0000', 3);
                        cborBuffer.writeVarBytes(bArr4);
                        groupState.setExtension(32771, cborBuffer.toByteArray());
                        ArrayList listExtensions = groupState.listExtensions();
                        int size2 = listExtensions.size();
                        int i8 = 0;
                        while (i8 < size2) {
                            Object pairValue = listExtensions.get(i8);
                            i8++;
                            int intValue = ((Number) ((PairValue) pairValue).first).intValue();
                            if (intValue != groupState.leafIndex) {
                                groupState.removeExtension(intValue);
                            }
                        }
                        return GroupState.build(groupState);
                    }
                }
                return obj2;
            case 16:
                Connector execQuery10 = (Connector) obj;
                SqliteCursor query10 = execQuery10.open("SELECT * FROM notify_state WHERE chatId = ?");
                try {
                    query10.bindString(1, (String) obj3);
                    int requireColumnIndex41 = Base.requireColumnIndex(query10, "chatId");
                    int requireColumnIndex42 = Base.requireColumnIndex(query10, "lastNotifiedId");
                    int requireColumnIndex43 = Base.requireColumnIndex(query10, "lastNotifiedAt");
                    NotifyStateRow notifyStateRow = null;
                    if (query10.moveToNext()) {
                        String string21 = query10.getString(requireColumnIndex41);
                        String string22 = query10.getString(requireColumnIndex42);
                        notifyStateRow = new NotifyStateRow(query10.getLong(requireColumnIndex43), string21, string22);
                    }
                    return notifyStateRow;
                } finally {
                    query10.close();
                }
            case 17:
                Connector execQuery11 = (Connector) obj;
                SqliteCursor query11 = execQuery11.open("DELETE FROM outbox WHERE id = ?");
                try {
                    query11.bindString(1, (String) obj3);
                    query11.moveToNext();
                    return unit;
                } finally {
                    query11.close();
                }
            case 18:
                NostrEvent2 it7 = (NostrEvent2) obj;
                String str = (String) obj3;
                if (it7.kind != 30000 || !ad5.f0(it7.pubkey, str, true)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 19:
                Connector execQuery12 = (Connector) obj;
                SqliteCursor query12 = execQuery12.open("SELECT * FROM profiles WHERE pubkey = ?");
                try {
                    query12.bindString(1, (String) obj3);
                    int requireColumnIndex44 = Base.requireColumnIndex(query12, "pubkey");
                    int requireColumnIndex45 = Base.requireColumnIndex(query12, "name");
                    int requireColumnIndex46 = Base.requireColumnIndex(query12, "displayName");
                    int requireColumnIndex47 = Base.requireColumnIndex(query12, "picture");
                    int requireColumnIndex48 = Base.requireColumnIndex(query12, "nip05");
                    int requireColumnIndex49 = Base.requireColumnIndex(query12, "updatedAt");
                    String obj7 = null;
                    if (query12.moveToNext()) {
                        String string12 = query12.getString(requireColumnIndex44);
                        String string13 = query12.isNull(requireColumnIndex45) ? null : query12.getString(requireColumnIndex45);
                        String string14 = query12.isNull(requireColumnIndex46) ? null : query12.getString(requireColumnIndex46);
                        String string15 = query12.isNull(requireColumnIndex47) ? null : query12.getString(requireColumnIndex47);
                        if (!query12.isNull(requireColumnIndex48)) {
                            obj7 = query12.getString(requireColumnIndex48);
                        }
                        obj2 = new ProfileRow(query12.getLong(requireColumnIndex49), string12, string13, string14, string15, obj7);
                    }
                    return obj2;
                } finally {
                    query12.close();
                }
            case 20:
                Connector execQuery13 = (Connector) obj;
                SqliteCursor query13 = execQuery13.open("SELECT * FROM reactions WHERE chatId = ? AND removed = 0");
                try {
                    query13.bindString(1, (String) obj3);
                    int requireColumnIndex50 = Base.requireColumnIndex(query13, "targetId");
                    int requireColumnIndex51 = Base.requireColumnIndex(query13, "chatId");
                    int requireColumnIndex52 = Base.requireColumnIndex(query13, "senderPubkey");
                    int requireColumnIndex53 = Base.requireColumnIndex(query13, "content");
                    int requireColumnIndex54 = Base.requireColumnIndex(query13, "emojiUrl");
                    int requireColumnIndex55 = Base.requireColumnIndex(query13, "createdAt");
                    int requireColumnIndex56 = Base.requireColumnIndex(query13, "removed");
                    ArrayList arrayList6 = new ArrayList();
                    while (query13.moveToNext()) {
                        String string16 = query13.getString(requireColumnIndex50);
                        String string17 = query13.getString(requireColumnIndex51);
                        String string18 = query13.getString(requireColumnIndex52);
                        String string19 = query13.getString(requireColumnIndex53);
                        String string20 = query13.isNull(requireColumnIndex54) ? null : query13.getString(requireColumnIndex54);
                        long j3 = query13.getLong(requireColumnIndex55);
                        boolean removed = ((int) query13.getLong(requireColumnIndex56)) != 0;
                        arrayList6.add(new ReactionRow(string16, string17, string18, string19, string20, j3, removed));
                    }
                    return arrayList6;
                } finally {
                    query13.close();
                }
            case 21:
                Id id = (Id) obj;
                return FormatUtils.rowKey((String) obj3, "-row-", id.value);
            case 22:
                // A blank chunk replaces the value when it is at least as long; otherwise chunks are appended
                String str2 = (String) obj;
                if (tc5.D0(str2)) {
                    value = str2.length() >= ((String) obj3).length() ? str2 : (String) obj3;
                } else {
                    value = ((String) obj3).concat(str2);
                }
                return value;
            default:
                RelayEvents.setLabel((Event2) obj, (String) obj3);
                RelayEvents.setKind((Event2) obj, 5);
                return unit;
        }
    }
}

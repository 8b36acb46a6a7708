/*
 * Works with a Nostr signer app in two ways. queryProviderString reads one string from the app's
 * content provider. buildNostrSignerIntent makes a nostrsigner: VIEW intent of type get_public_key
 * that carries a permissions string. buildIntent returns that same intent.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Helper for communicating with Nostr signer apps.
 */
public final class NostrSignerHelper {
    public static final NostrSignerHelper INSTANCE = new NostrSignerHelper();

    public static String queryProviderString(Context context, String pathSuffix, String pubKey, String eventId,
            String errorMessage, String pkg) {
        try {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(
                    Uri.parse("content://" + pkg + "." + pathSuffix),
                    new String[]{pubKey, eventId, errorMessage},
                    null,
                    null,
                    null
            );
            if (cursor == null) return null;
            try {
                if (!cursor.moveToFirst()) return null;

                // A column named rejected, whatever its value, makes the result null.
                int rejected = cursor.getColumnIndex("rejected");
                if (rejected >= 0) return null;

                int resultCol = cursor.getColumnIndex("result");
                int eventCol = cursor.getColumnIndex("event");

                String raw = null;
                // When both columns exist, the result column is used rather than event.
                if (resultCol >= 0) {
                    raw = cursor.getString(resultCol);
                } else if (eventCol >= 0) {
                    raw = cursor.getString(eventCol);
                }

                // A null value, a value that tc5.D0 accepts, or the exact text Could not decrypt
                // the message all give null.
                if (raw != null && !tc5.D0(raw) && !raw.equals("Could not decrypt the message")) {
                    return raw;
                }
                return null;
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent buildNostrSignerIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:"));
        intent.putExtra("type", "get_public_key");
        // head and tail each go through vh0.v0 and the two strings are concatenated. "[" is passed
        // only to the first call and "]" only to the second.
        String permsJson = vh0.v0(
                SignerPermissions.head, ",", "[", ",",
                new ByteHexFunction(4), 24)
                + vh0.v0(SignerPermissions.tail, ",", null, "]", new ByteHexFunction(5), 26);
        intent.putExtra("permissions", permsJson);
        return intent;
    }

    /** The login screen's spelling (ActionDispatcher case 0). */
    public static Intent buildIntent() {
        return buildNostrSignerIntent();
    }
}

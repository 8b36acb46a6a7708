// Stand-in: the external NIP-55 signer app's content provider (a peer that can't be had).
package standin.signer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Answers {@code content://<package>.<METHOD>} queries: projection = {data, peer pubkey, current user}.
 * A row with "result" (and "event" for SIGN_EVENT), or a "rejected" column when the signer refuses.
 */
public final class SignerProvider extends ContentProvider {
    private final SignerStandIn signer;

    public SignerProvider(SignerStandIn signer) {
        this.signer = signer;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String authority = uri.getAuthority();
        String method = authority == null ? "" : authority.substring(authority.lastIndexOf('.') + 1);
        String data = projection != null && projection.length > 0 ? projection[0] : null;
        String peer = projection != null && projection.length > 1 ? projection[1] : null;
        String user = projection != null && projection.length > 2 ? projection[2] : null;
        String[] out = data == null ? null : signer.run(method, data, peer, user);
        if (out == null) {
            MatrixCursor rejected = new MatrixCursor(new String[]{"rejected"});
            rejected.addRow(new Object[]{"true"});
            return rejected;
        }
        if (out.length > 1) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"result", "event"});
            cursor.addRow(new Object[]{out[0], out[1]});
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
        cursor.addRow(new Object[]{out[0]});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

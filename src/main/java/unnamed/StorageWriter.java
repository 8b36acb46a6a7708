/*
 * Writes a value's text as a UTF-8 plain-text file in the shared Downloads folder, named with a
 * fixed prefix and the current time in milliseconds. From API 29 it inserts a MediaStore Downloads
 * row and writes through the returned URI; below that it writes straight into the public Downloads
 * directory.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * MultiActionCallback 1's save to storage (kind 1): the text AppStateCoroutine hands on becomes a text file in the
 * shared Downloads folder (through MediaStore from API 29, where no permission is needed; below it, the caller has
 * WRITE_EXTERNAL_STORAGE).
 */
public final class StorageWriter implements ActionHandler2 {
    public final Context context;
    public final int kind;

    public StorageWriter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object j(Object text) {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        byte[] bytes = String.valueOf(text).getBytes(StandardCharsets.UTF_8);
        String name = "ixvedex-" + System.currentTimeMillis() + ".txt";
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
                Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // Try-with-resources closes the stream even when the write fails.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    out.write(bytes);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // The result of mkdirs is not checked, so a missing directory surfaces as an
                // IOException when the stream below opens.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked so the caller sees the write failure.
            throw new UncheckedIOException(e);
        }
        return hu5.a;
    }
}

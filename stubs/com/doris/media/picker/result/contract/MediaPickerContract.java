// Replacement for com.doris.media.picker (no registry serves it): hands the pick on to the system's chooser (ACTION_GET_CONTENT).
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The chooser answers with uris; each becomes a path that File(path) finds: a file:// uri's own
 * path, or a copy of a content:// uri's bytes in the app's cache dir.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.getRequestCode();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.getType())
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (input.isMultiple()) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> data = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Several picks come as clip data, a single one as the intent's data.
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(data, clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                add(data, intent.getData());
            }
        }
        return new MediaPickerResult(requestCode, data);
    }

    private void add(ArrayList<MediaModel> data, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            data.add(new MediaModel(uri.getPath()));
            return;
        }
        File file = new File(context.getCacheDir(), uri.getLastPathSegment().replaceAll("[^\\w.-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data.add(new MediaModel(file.getAbsolutePath()));
        } catch (IOException e) {
            // An unreadable pick is left out; the others still come back.
            Log.w("MediaPickerContract", "cannot copy " + uri, e);
        }
    }
}

// Stand-in for the media picker's entry point (the picker library is not served by any registry):
// a selection is handed to the system's video picker, and its result is read back as file paths.
package b.f.a;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class a_2 {

    /** Resolves content Uris of a picked result; kept from the last selection started. */
    private static Context context;

    private final Activity activity;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        context = activity.getApplicationContext();
        return new a_2(activity);
    }

    /** Starts choosing items of the given types. */
    public SelectionCreator a(Set<b_2> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The picked items of a result as file paths: a file Uri's path, a content Uri's media file. */
    public static List<String> a(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add("content".equals(uri.getScheme()) ? mediaPath(uri) : uri.getPath());
        }
        return paths;
    }

    private static String mediaPath(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        }
    }
}

// Stand-in for the media picker's selection builder (the picker library is not served by any
// registry). The system picker draws its own grid, so the grid options are taken and left unused;
// the types, the item count and the request code are what it is handed.
package b.f.a;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

public final class SelectionCreator {

    private final Activity activity;
    private final Set<b_2> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<b_2> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Whether picked items are numbered. */
    public SelectionCreator c(boolean countable) {
        return this;
    }

    /** Whether the grid offers the camera. */
    public SelectionCreator a(boolean capture) {
        return this;
    }

    /** How many items may be picked. */
    public SelectionCreator c(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** The grid's orientation request. */
    public SelectionCreator d(int orientation) {
        return this;
    }

    /** The grid thumbnails' scale. */
    public SelectionCreator a(float thumbnailScale) {
        return this;
    }

    /** Whether the original-size option is shown. */
    public SelectionCreator b(boolean originalEnabled) {
        return this;
    }

    /** The largest original size offered, in MB. */
    public SelectionCreator b(int maxOriginalSize) {
        return this;
    }

    /** The loader of the grid's thumbnails. */
    public SelectionCreator a(b.f.a.l.a_2 imageEngine) {
        return this;
    }

    /** Starts the picker; its result comes back to the activity under requestCode. */
    public void a(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (b_2 type : mimeTypes) {
            types[i++] = type.mimeType;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("video/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}

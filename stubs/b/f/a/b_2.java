// Stand-in for the media picker's MIME type set (the picker library is not served by any
// registry): only the video types, which the app asks for.
package b.f.a;

import java.util.EnumSet;
import java.util.Set;

public enum b_2 {
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    final String mimeType;

    b_2(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The video types. */
    public static Set<b_2> c() {
        return EnumSet.allOf(b_2.class);
    }
}

// Stand-in for the media picker's image-loader interface (the picker library is not served by any
// registry): the four thumbnail and preview loads that ads/GlideImageLoader implements.
package b.f.a.l;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface a_2 {

    void a(Context context, int w, int h, ImageView imageView, Uri uri);

    void a(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri);

    void b(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri);

    void b(Context context, int w, int h, ImageView imageView, Uri uri);
}

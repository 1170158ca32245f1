package androidx.media3.common.util;

import android.graphics.Bitmap;
import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for androidx.media3.common.util.BitmapLoader (minified name); renamed back by stubs/mapping.txt. */
public interface c {
    ListenableFuture<Bitmap> h(byte[] data);

    ListenableFuture<Bitmap> i(Uri uri);
}

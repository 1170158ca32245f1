package androidx.emoji2.text;

import android.content.Context;

/** Stand-in for emoji2's FontRequestMetadataLoader as R8 left it: the context and font request s builds its config from. */
public final class r {
    final Context context;
    final androidx.core.provider.c request;

    public r(Context context, androidx.core.provider.c request) {
        this.context = context;
        this.request = request;
    }
}

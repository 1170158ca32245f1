package androidx.media3.session;

import androidx.activity.result.ActivityResultCallback;

/**
 * App code that R8 moved under a library name: the result callbacks of the two launchers
 * MainActivity registers in its constructor, kind 17 for the permission request and 18 for the
 * activity started for a result (contracts androidx.activity.result.contract.b 3 and 4).
 * MainActivity keeps neither launcher, so nothing launches them and no result arrives here.
 */
public final class ck implements ActivityResultCallback<Object> {
    public final int kind;

    public ck(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}

package androidx.media3.session;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity result contracts R8 merged under this name (in a media3 package), chosen by kind: 17
 * RequestPermission, 18 StartActivityForResult. It stays at run time and hands on to the real
 * contract.
 */
public final class ck extends ActivityResultContract<Object, Object> {
    @SuppressWarnings("rawtypes")
    private final ActivityResultContract contract;

    public ck(int kind) {
        this.contract = kind == 17 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

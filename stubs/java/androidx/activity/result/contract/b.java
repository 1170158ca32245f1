package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a minified class where R8 merged the activity result contracts the app uses into
 * one class chosen by kind: 3 RequestPermission, 4 StartActivityForResult. It stays at run time
 * and hands on to the real contract.
 */
public final class b extends ActivityResultContract {
    private final ActivityResultContract contract;

    public b(int kind) {
        this.contract = kind == 3 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

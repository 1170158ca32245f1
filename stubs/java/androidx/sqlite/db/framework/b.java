package androidx.sqlite.db.framework;

import androidx.compose.runtime.Composer;
import com.gardavel.music.ui.component.DownloadComponents;
import com.gardavel.music.ui.component.DownloadItem;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Lambda class R8 merged under this name; the kind picks the lambda. Kind 1 is the item content of
 * the download list: it draws the row of the captured list's item at the index.
 */
public final class b implements Function4<Object, Object, Object, Object, Object> {
    private final Object captured;
    private final int kind;

    public b(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        DownloadItem item = (DownloadItem) ((List<?>) captured).get((Integer) index);
        DownloadComponents.DownloadStatusItem(item, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

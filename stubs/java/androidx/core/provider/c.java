package androidx.core.provider;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.util.List;

/**
 * R8 merged two classes under this name. The four-argument constructor is FontRequest (kept as the
 * real FontRequest in a). The other role is the top app bar's enter-always scroll behaviour: it
 * hands on to the real TopAppBarScrollBehavior made by TopAppBarDefaults.enterAlwaysScrollBehavior()
 * and shows its state (b), canScroll (e, that function's default: always) and nested-scroll
 * connection (f) as R8 left them.
 */
public class c implements TopAppBarScrollBehavior {
    public FontRequest a;
    public Object b;
    public Object e;
    public Object f;
    private TopAppBarScrollBehavior behavior;

    public c(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.a = new FontRequest(authority, packageName, query, certificates);
    }

    public c(TopAppBarScrollBehavior behavior) {
        this.behavior = behavior;
        this.b = behavior.getState();
        this.e = (kotlin.jvm.functions.Function0<Boolean>) () -> true;
        this.f = behavior.getNestedScrollConnection();
    }

    @Override
    public TopAppBarState getState() {
        return behavior.getState();
    }

    @Override
    public boolean isPinned() {
        return behavior.isPinned();
    }

    @Override
    public AnimationSpec<Float> getSnapAnimationSpec() {
        return behavior.getSnapAnimationSpec();
    }

    @Override
    public DecayAnimationSpec<Float> getFlingAnimationSpec() {
        return behavior.getFlingAnimationSpec();
    }

    @Override
    public NestedScrollConnection getNestedScrollConnection() {
        return behavior.getNestedScrollConnection();
    }
}

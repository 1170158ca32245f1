package androidx.fragment.app;

import java.util.List;

/**
 * Stand-in for the fragment host class R8 left under this name, as the copied FragmentActivity role
 * of androidx.activity.result.contract.a reads it: h is the FragmentManager with its host (r), the
 * state-saved (y) and stopped (z) flags and its fragment store (c).
 */
public class g {
    public Manager h;

    public static class Manager {
        public Object r;
        public boolean y;
        public boolean z;
        public Store c;
    }

    public static class Store {
        public List<Object> f() {
            return java.util.Collections.emptyList();
        }
    }
}

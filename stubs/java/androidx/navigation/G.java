package androidx.navigation;

/** Stand-in for androidx.navigation.NavOptions (minified name); renamed back by stubs/mapping.txt. */
public final class G {
    public G(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim,
            int popEnterAnim, int popExitAnim) {
    }
}

package androidx.lifecycle;

/**
 * Stand-in for a minified class where R8 merged the static helpers of ViewModelKt and
 * LifecycleOwnerKt; renamed back member by member by stubs/mapping.txt.
 */
public final class P {
    /** ViewModelKt.getViewModelScope */
    public static native kotlinx.coroutines.CoroutineScope j(ViewModel viewModel);

    /** LifecycleOwnerKt.getLifecycleScope */
    public static native LifecycleCoroutineScope i(ac owner);
}

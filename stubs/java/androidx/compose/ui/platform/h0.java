package androidx.compose.ui.platform;

/** Stand-in for R8's NoInspectorInfo field (private in InspectableValueKt); stays at run time and reads the real one. */
public final class h0 {
    public static final kotlin.jvm.functions.Function1 a = InspectableValueKt.getNoInspectorInfo();
}

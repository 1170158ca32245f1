package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The values of ComposeUiNode.Companion (minified name l), fields R8 made static. A class that stays
 * at run time: it hands on to the real companion.
 */
public final class l {
    public static final Function0 b_5 = ComposeUiNode.Companion.getConstructor();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 e_3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 d_3 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

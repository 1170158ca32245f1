/*
 * Composable title for the search bar that shows one of three things. It shows a selected-count
 * when isSelecting is true, an editable text field bound to searchText and focusRequester when
 * isSearching is true, and the history label otherwise. isSelecting is checked first, so it wins
 * when both flags are true. Each branch opens its own W group with a distinct key and closes it
 * with endReplaceGroup.
 */
package com.gardavel.music.ui.screens;

import androidx.compose.material3.L4;
import androidx.compose.material3.k4;
import androidx.compose.material3.n0;
import androidx.compose.material3.q4;
import androidx.compose.material3.z4;

import com.gushi.music.R;
import com.gardavel.music.ui.component.TextChangeHandler;

import java.util.List;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final List selectedItems;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.az searchText;
    public final androidx.compose.runtime.az isSelecting;
    public final androidx.compose.runtime.az isSearching;

    public SearchBarContent(List selectedItems, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.az searchText, androidx.compose.runtime.az isSelecting, androidx.compose.runtime.az isSearching) {
        this.selectedItems = selectedItems;
        this.focusRequester = focusRequester;
        this.searchText = searchText;
        this.isSelecting = isSelecting;
        this.isSearching = isSearching;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        // When changed & 11 equals 2 and C() returns true, Q() is called and none of the three
        // branches runs.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return kotlin.Unit.INSTANCE;
            }
        }
        if (((Boolean) this.isSelecting.getValue()).booleanValue()) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            composerImpl.W(-211174189);
            int size = this.selectedItems.size();
            // The selectedItems size goes to a.N twice, once as the quantity and once inside the
            // format array. With 3 items, both values are 3.
            L4.b(com.github.houbb.heaven.util.io.a.N(R.plurals.n_selected, size, new Object[]{Integer.valueOf(this.selectedItems.size())}, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            composerImpl.endReplaceGroup();
        } else if (((Boolean) this.isSearching.getValue()).booleanValue()) {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            composerImpl.W(-211008122);
            androidx.compose.runtime.az textState = this.searchText;
            androidx.compose.ui.text.input.M value = (androidx.compose.ui.text.input.M) textState.getValue();
            androidx.compose.ui.text.bk textStyle = n0.b(composerImpl).getG();
            androidx.compose.foundation.text.cc keyboardOptions = new androidx.compose.foundation.text.cc(0, null, 0, androidx.compose.ui.text.input.p.e, null, null, null, 119, null);
            // One color from C.f() fills five slots of q4.d, and the other color slots stay 0L.
            long color = androidx.compose.ui.graphics.C.f();
            k4 colors = q4.d(0L, 0L, 0L, color, color, 0L, null, color, color, color, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147469263);
            // The caller's focusRequester is applied to the modifier through focus.c.a, and this
            // is the only place the field is used.
            androidx.compose.ui.p modifier = androidx.compose.ui.focus.c.a(androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f), this.focusRequester);
            composerImpl.W(1794310669);
            // The change handler is rebuilt only when g reports a change for textState or M
            // returns the n.b marker. Otherwise the object from M is reused. A freshly built
            // handler is stored with ag.
            boolean stateChanged = composerImpl.g(textState);
            Object onValueChange = composerImpl.M();
            if (stateChanged || onValueChange == androidx.compose.runtime.n.b) {
                onValueChange = new TextChangeHandler(textState, 6);
                composerImpl.ag(onValueChange);
            }
            composerImpl.endReplaceGroup();
            // The inner W group opened for the handler closes before z4.a, and the outer branch
            // group closes after it. Moving either endReplaceGroup breaks that nesting.
            z4.a(value, (kotlin.jvm.functions.Function1) onValueChange, modifier, false, false, textStyle, null, ScreenDefaults.b, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, colors, composerImpl, 12582912, 12779520, 0, 4030296);
            composerImpl.endReplaceGroup();
        } else {
            androidx.compose.runtime.p composerImpl = (androidx.compose.runtime.p) composer;
            composerImpl.W(-209895811);
            // With neither selecting nor searching, only the history string resource is shown.
            L4.b(com.github.houbb.heaven.util.io.a.U(R.string.history, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            composerImpl.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Follows the same layout as KuwoListComposables but uses KuwoAppBarContent mode 3 and the second
 * set of KuwoPlaceholderContent fields. The playlist screen therefore gets its own wrapper
 * instances with different keys while drawing the same back arrow.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KuwoPlaylistComposables {

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(1303837017, false, KuwoAppBarContent.backArrowInstanceOther);

    public static final ComposableLambdaImpl dividerContent = new ComposableLambdaImpl(299060699, false, KuwoPlaceholderContent.dividerItemSecond);

    public static final ComposableLambdaImpl emptySongsContent = new ComposableLambdaImpl(1198101559, false, KuwoPlaceholderContent.emptySongsItemSecond);

    public static final ComposableLambdaImpl spacerContent = new ComposableLambdaImpl(-360005382, false, KuwoPlaceholderContent.spacerItemSecond);
}

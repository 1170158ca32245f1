/*
 * Keeps shared, untracked ComposableLambdaImpl wrappers for a list screen: the back arrow from
 * KuwoAppBarContent mode 2 and three KuwoPlaceholderContent blocks. Each has its own fixed group
 * key, so they stay separate from the playlist screen's similar set.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KuwoListComposables {

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(1423038971, false, KuwoAppBarContent.backArrowInstanceAlt);

    public static final ComposableLambdaImpl dividerContent = new ComposableLambdaImpl(506693885, false, KuwoPlaceholderContent.dividerItem);

    public static final ComposableLambdaImpl emptySongsContent = new ComposableLambdaImpl(-824126887, false, KuwoPlaceholderContent.emptySongsItem);

    public static final ComposableLambdaImpl spacerContent = new ComposableLambdaImpl(264996572, false, KuwoPlaceholderContent.spacerItem);
}

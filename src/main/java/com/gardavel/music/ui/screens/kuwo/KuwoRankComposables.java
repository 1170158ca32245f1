/*
 * Keeps shared wrappers for the ranking screen: the title from KuwoAppBarContent mode 4, the back
 * arrow from mode 5 and a KuwoPlaceholderContent block; KuwoScaffoldContent's non-zero mode passes
 * titleContent to O.b.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KuwoRankComposables {

    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-450637061, false, KuwoAppBarContent.rankTitleInstance);

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(-1977657988, false, KuwoAppBarContent.backArrowInstanceDefault);

    public static final ComposableLambdaImpl placeholderContent = new ComposableLambdaImpl(-928971766, false, KuwoPlaceholderContent.rankingStub);
}

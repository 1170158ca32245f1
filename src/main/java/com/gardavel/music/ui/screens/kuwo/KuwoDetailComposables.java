/*
 * Keeps one shared wrapper each for the detail screen's title (KuwoAppBarContent mode 0), its back
 * icon (mode 1) and a KuwoPlaceholderContent block; KuwoScaffoldContent mode 0 passes titleContent
 * to O.b.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KuwoDetailComposables {

    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-424498857, false, KuwoAppBarContent.detailTitleInstance);

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(-1535020456, false, KuwoAppBarContent.backArrowInstance);

    public static final ComposableLambdaImpl placeholderContent = new ComposableLambdaImpl(-2070168602, false, KuwoPlaceholderContent.categoryDetailStub);
}

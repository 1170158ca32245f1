/*
 * Builds two ComposableLambdaImpl wrappers once, at class initialization, around the singleton
 * CloseIconComposable and FallbackComposable.
 */
package com.gardavel.music;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fallbackLambda;

    static {
        CloseIconComposable closeIconComposable = CloseIconComposable.INSTANCE;
        // The integer is passed as the lambda's key and false as the tracked flag; all users share
        // these two static instances.
        closeIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1980387126, false, closeIconComposable);
        FallbackComposable fallbackComposable = FallbackComposable.INSTANCE;
        fallbackLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1725852921, false, fallbackComposable);
    }
}

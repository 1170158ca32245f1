package androidx.datastore.preferences.core

import kotlin.coroutines.Continuation

/**
 * Stand-in for PreferenceDataStore's update lambda (PreferenceDataStore$updateData$2, not public):
 * hands the current preferences and the caller's continuation on to the transform, so its result
 * is the result of the update.
 */
class c(
    private val transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    continuation: Continuation<*>?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? = transform.invoke(preferences, continuation)
}

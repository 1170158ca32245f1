package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Stand-in for androidx.compose.material3.CardKt$Card$1 (minified name), the content of Card: a
 * Column around the given content. The real class is not public, so this one stays at run time.
 */
class an(private val content: Function3<Any?, Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Column { content(this, currentComposer, 6) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}

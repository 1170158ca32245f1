/*
 * Draws the info drawable, tinted, inside a 48-size box for a composable lambda. invoke first
 * builds the modifier chain: a size, then a background in a colour derived from C.b() with 0.6f,
 * using a shape made from the thumbnail corner radius. It then opens one layout node and writes
 * its measure policy, locals, composite key hash and modifier in that order. The icon goes through
 * j0.a between opening and closing that node, and endNode closes it.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.layout.ca
import androidx.compose.material3.j0
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import com.gushi.music.R
import com.gardavel.music.constants.Dimensions

object InfoIconContent : Function3<Any?, Any?, Any?, Unit> {

  override fun invoke(
      scope: Any?,
      composerObject: Any?,
      changed: Any?,
  ) {
    val composer = composerObject as androidx.compose.runtime.o
    val modifierCompanion = androidx.compose.ui.p.Companion
    val sizedModifier = ca.j(modifierCompanion, 48f)
    val backgroundModifier =
        androidx.compose.foundation.p.c(
            sizedModifier,
            androidx.compose.ui.graphics.C.c(androidx.compose.ui.graphics.C.b(), 0.6f, 0f, 0f, 0f, 14, null),
            androidx.compose.foundation.shape.h.a(Dimensions.ThumbnailCornerRadius.value))
    val measurePolicy =
        androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.b, false)
    val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
    val composerImpl = composer as androidx.compose.runtime.p
    val localMap = composerImpl.n()
    val materializedModifier = androidx.compose.ui.q.c(composer, backgroundModifier)
    val nodeConstructor = androidx.compose.ui.node.l.b_5
    // Emit the box layout node holding the icon
    if (composerImpl.applier == null) {
      com.github.houbb.heaven.util.io.a.D()
      throw NullPointerException()
    }
    composerImpl.aa()
    // A new node is built from nodeConstructor only while inserting; otherwise aj() is called
    // instead.
    if (composerImpl.inserting) {
      composerImpl.m(nodeConstructor)
    } else {
      composerImpl.aj()
    }
    B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
    B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
    val setCompositeKeyHash = androidx.compose.ui.node.l.g
    // The key hash is written on insertion, and afterwards only when M() differs from the current
    // hash.
    if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
      android.support.v4.media.j.y(
          compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
    val boxScope = androidx.compose.foundation.layout.w.a
    val infoPainter = androidx.compose.ui.res.b.a(R.drawable.info, composer, 0)
    val tint = n0.a(composer).w
    j0.a(
        infoPainter,
        null,
        boxScope.a(modifierCompanion, androidx.compose.ui.b.f),
        tint,
        composer,
        56,
        0)
    // This closes the node opened above; the icon emitted before it becomes part of that node.
    composerImpl.endNode()
  }
}

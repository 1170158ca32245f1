/*
 * Builds the player's cover area for a composable lambda, or, for any kind other than 0, a
 * playback-error view. Kind 0 opens a box node padded by PlayerHorizontalPadding and reads the
 * MediaMetadata held in coverState. It rewrites the thumbnail URL to the 500 size and loads it
 * through coil, using the album drawable as placeholder, error and fallback. Taps on the image go
 * to a TapGestureCoroutine built with the player. Other kinds read coverState as an error and,
 * when one is present, pass it to f with a callback that calls prepare on the player.
 */
package com.gardavel.music.ui.player

import androidx.compose.foundation.layout.ca
import androidx.compose.runtime.B0
import com.gushi.music.R
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import java.util.regex.Pattern

/**
 * coverState holds a MediaMetadata for kind 0 and a K error for other kinds, so each branch casts
 * its value differently.
 */
class PlayerArtworkLambda(
    @JvmField val kind: Int,
    @JvmField val coverState: androidx.compose.runtime.az<Any?>,
    @JvmField val player: PlaybackController,
) : Function3<Any?, Any?, Any?, Unit> {

  override fun invoke(
      scope: Any?,
      composerObject: Any?,
      changed: Any?,
  ) {
    if (kind == 0) {
      val composer = composerObject as androidx.compose.runtime.o
      val centerAlignment = androidx.compose.ui.b.f
      val modifierCompanion = androidx.compose.ui.p.Companion
      val fillElement = ca.c
      modifierCompanion.then(fillElement)
      val paddedModifier =
          androidx.compose.foundation.layout.j.t(
              fillElement, Dimensions.PlayerHorizontalPadding.value, 0.0f, 2)
      // The box centres its content using alignment b.f, and this policy is written into the node
      // before its locals and modifier.
      val measurePolicy = androidx.compose.foundation.layout.q.e(centerAlignment, false)
      val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
      val composerImpl = composer as androidx.compose.runtime.p
      val localMap = composerImpl.n()
      val materializedModifier = androidx.compose.ui.q.c(composer, paddedModifier)
      val nodeConstructor = androidx.compose.ui.node.l.b_5
      // Emit the box layout node holding the cover
      if (composerImpl.applier == null) {
        com.github.houbb.heaven.util.io.a.D()
        throw NullPointerException()
      }
      composerImpl.aa()
      if (composerImpl.inserting) {
        composerImpl.m(nodeConstructor)
      } else {
        composerImpl.aj()
      }
      B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
      B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
      val setCompositeKeyHash = androidx.compose.ui.node.l.g
      // The key hash is written on insertion, and afterwards only when M() differs from the
      // current hash.
      if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
        android.support.v4.media.j.y(
            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)

      // A null metadata or a null thumbnailUrl leaves thumbnailUrl null, and that null is passed
      // to coil as the model. For example, a URL ending in albumcover/120/cover.jpg becomes
      // albumcover/500/cover.jpg, while a URL without that segment passes through unchanged.
      val mediaMetadata = coverState.value as MediaMetadata?
      val thumbnailUrl =
          mediaMetadata?.thumbnailUrl?.let {
            // Replace the size segment of the cover URL with 500
            Pattern.compile("albumcover/\\d+/").matcher(it).replaceAll("albumcover/500/")
          }

      // Three separate painters load the same album drawable, so the placeholder, error and
      // fallback states all look alike.
      val placeholderPainter = androidx.compose.ui.res.b.a(R.drawable.album, composer, 0)
      val errorPainter = androidx.compose.ui.res.b.a(R.drawable.album, composer, 0)
      val fallbackPainter = androidx.compose.ui.res.b.a(R.drawable.album, composer, 0)
      val widthModifier = ca.c(modifierCompanion, 1.0f)
      // The cover uses twice the thumbnail radius; for example, a radius of 8 gives 16.
      val cornerRadius = Dimensions.ThumbnailCornerRadius.value * 2
      // The modifier given to coil combines the full-width modifier, a shape built from
      // cornerRadius and a TapGestureCoroutine that holds the player.
      coil.compose.G.a(
          thumbnailUrl,
          null,
          androidx.compose.ui.input.pointer.U.a(
              androidx.compose.ui.draw.i.b(
                  widthModifier, androidx.compose.foundation.shape.h.a(cornerRadius)),
              Unit,
              TapGestureCoroutine(player, null)),
          placeholderPainter,
          errorPainter,
          fallbackPainter,
          null,
          composer,
          299056,
          0,
          65472)
      // This closes the box node opened above, after the image has been emitted inside it.
      composerImpl.endNode()
    } else {
      val composer = composerObject as androidx.compose.runtime.o
      // When no error is held, nothing is emitted.
      val playbackError = coverState.value as androidx.media3.common.K?
      if (playbackError != null) {
        com.github.houbb.heaven.util.io.a.f(playbackError, { player.player.prepare() }, composer, 8)
      }
    }
  }
}

/*
 * Renders a fixed piece of button text for a composable lambda, choosing it by the kind set at
 * construction; the companion object holds one shared instance per kind. Each invoke casts the
 * composer argument and reads the changed argument as an Int of flags, and never reads the scope
 * argument. Kinds 0, 1, 2 and any other value pass a string resource id (android cancel,
 * end_of_song, android ok) to U with the composer and hand the result to L4.b. Kind 3 never calls
 * L4.b.
 */
package com.gardavel.music.ui.player

import androidx.compose.material3.L4
import com.gushi.music.R

/**
 * kind picks the branch in invoke; any value other than 0 to 3 reaches the else branch, which
 * behaves the same as kind 2.
 */
class ButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

  override fun invoke(
      scope: Any?,
      composerObject: Any?,
      changed: Any?,
  ) {
    when (kind) {
      0 -> {
        val composer = composerObject as androidx.compose.runtime.o
        val flags = (changed as Number).toInt()
        // When the flags masked with 0x51 equal 16 and C() returns true, Q() is called in place of
        // the text call; in every other case the text is emitted.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
          (composer as androidx.compose.runtime.p).Q()
        } else {
          L4.b(
              com.github.houbb.heaven.util.io.a.U(android.R.string.cancel, composer),
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070)
        }
      }
      1 -> {
        val composer = composerObject as androidx.compose.runtime.o
        val flags = (changed as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
          (composer as androidx.compose.runtime.p).Q()
        } else {
          L4.b(
              com.github.houbb.heaven.util.io.a.U(R.string.end_of_song, composer),
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070)
        }
      }
      2 -> {
        val composer = composerObject as androidx.compose.runtime.o
        val flags = (changed as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
          (composer as androidx.compose.runtime.p).Q()
        } else {
          L4.b(
              com.github.houbb.heaven.util.io.a.U(android.R.string.ok, composer),
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070)
        }
      }
      3 -> {
        val composer = composerObject as androidx.compose.runtime.o
        val flags = (changed as Number).toInt()
        // This branch has no else path, so whatever the flags are, it passes no text to L4.b.
        if ((flags and 0x51) == 16) {
          val composerImpl = composer as androidx.compose.runtime.p
          if (composerImpl.C()) {
            composerImpl.Q()
          }
        }
      }
      else -> {
        val composer = composerObject as androidx.compose.runtime.o
        val flags = (changed as Number).toInt()
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
          (composer as androidx.compose.runtime.p).Q()
        } else {
          L4.b(
              com.github.houbb.heaven.util.io.a.U(android.R.string.ok, composer),
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070)
        }
      }
    }
  }

  companion object {
    @JvmField
    val cancelButton: ButtonContent =
        ButtonContent(kind = 0)

    @JvmField
    val endOfSongButton: ButtonContent =
        ButtonContent(kind = 1)

    @JvmField
    val okButton: ButtonContent =
        ButtonContent(kind = 2)

    @JvmField
    val swipeDismissBox: ButtonContent =
        ButtonContent(kind = 3)

    /**
     * Kind 4 falls to the else branch of invoke, so it renders the same ok text as okButton.
     */
    @JvmField
    val okDefaultButton: ButtonContent =
        ButtonContent(kind = 4)
  }
}

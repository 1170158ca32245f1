/*
 * Derives a theme color from the current song's artwork and writes it into a Compose state. The
 * function collects the metadata flow from the result of activity.m() with collectLatest, so each
 * new song cancels work still running for the previous one. For each song it loads the thumbnail
 * with Coil as a software bitmap on Dispatchers.Default and downsamples it. It then quantizes the
 * pixels into swatches, matches swatches to six targets, and scores hues and chroma to keep up to
 * four well-separated colors, the first of which becomes the result. A null song, a non-bitmap
 * drawable or a null bitmap yields DefaultThemeColor, as does a null m() result or a false player
 * state.
 */
package com.gardavel.music

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.SparseBooleanArray
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.c
import androidx.palette.graphics.d
import androidx.palette.graphics.e
import androidx.palette.graphics.f
import androidx.palette.graphics.g
import coil.imageLoader
import coil.request.ImageRequest
import com.google.material.color.hct.b
import com.google.material.color.score.a
import com.gardavel.music.ui.theme.DefaultThemeColor
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.util.Collections
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Suspends for as long as the metadata flow is collected. playerState is read only once, on entry,
 * so a later change to it neither starts nor stops collection; only a new call picks up the new
 * value.
 */
suspend fun observeThemeColor(
    activity: MainActivity,
    playerState: State<Boolean>,
    colorState: MutableState<Color>,
) {
    activity.m()
        .let {
            // Collection runs only when both conditions hold; otherwise the color is reset once to
            // DefaultThemeColor and the function returns.
            if (playerState.value && it != null) {
                it.mediaMetadata
                    .collectLatest { song ->
                        if (song == null) colorState.value = DefaultThemeColor
                        else {
                            // The whole image pipeline runs on Dispatchers.Default. Because
                            // withContext checks for cancellation when it returns, a result
                            // computed for a song that collectLatest has already superseded is
                            // never written to colorState.
                            val color = withContext(Dispatchers.Default) {
                                // Hardware bitmaps cannot be read with getPixels, so
                                // allowHardware(false) is required for the pixel read further
                                // down.
                                val request =
                                    ImageRequest.Builder(activity).data(song.thumbnailUrl)
                                        .allowHardware(false).build()

                                val result = activity.imageLoader.execute(request).drawable
                                when (result) {
                                    is BitmapDrawable -> {
                                        val bitmap: Bitmap? = result.bitmap
                                        // A BitmapDrawable without a bitmap falls back to the
                                        // default color instead of failing.
                                        if (bitmap == null) DefaultThemeColor
                                        else {

                                            val swatchesTemp = ArrayList<g>()
                                            val targetsTemp = ArrayList<d>()

                                            // Throws IllegalArgumentException for a recycled
                                            // bitmap, which would also cancel the collection.
                                            require(!bitmap.isRecycled) { "Bitmap is not valid" }

                                            // With this one entry, the conversion at the quantizer
                                            // call always passes an array, never null.
                                            targetsTemp.add(f.a)

                                            // Collect the different targets
                                            swatchesTemp.add(g.d)
                                            // Insertion order matters: the scoring loop visits
                                            // these entries in this order, and earlier entries
                                            // claim swatches first.
                                            swatchesTemp.add(g.e)
                                            swatchesTemp.add(g.f)
                                            swatchesTemp.add(g.g)
                                            swatchesTemp.add(g.h)
                                            swatchesTemp.add(g.i)

                                            val maxColors = 16

                                            // The pixel budget is 16 * 28 * 28 = 12544. For a
                                            // 512x512 bitmap (262144 pixels) the scale is
                                            // sqrt(12544 / 262144) = 0.21875, giving a 112x112
                                            // bitmap. A bitmap already within budget gets -1.0 and
                                            // is used unscaled.
                                            val resizeArea = maxColors * 28 * 28
                                            val resizeScale =
                                                if (bitmap.width * bitmap.height <= resizeArea) {
                                                    -1.0
                                                } else {
                                                    Math.sqrt(resizeArea.toDouble() / (bitmap.width * bitmap.height))
                                                }

                                            // A scale of -1.0 fails the > 0.0 test, so only
                                            // oversized bitmaps are copied.
                                            val scaledBitmap = if (resizeScale > 0.0) {
                                                Bitmap.createScaledBitmap(
                                                    bitmap,
                                                    ceil(bitmap.width * resizeScale).toInt(),
                                                    ceil(bitmap.height * resizeScale).toInt(),
                                                    false,
                                                )
                                            } else {
                                                bitmap
                                            }

                                            val width = scaledBitmap.width
                                            val height = scaledBitmap.height
                                            // getPixels fills one Int per pixel, row by row, with
                                            // a stride equal to the width.
                                            val pixels = IntArray(width * height)
                                            scaledBitmap.getPixels(
                                                pixels,
                                                0,
                                                width,
                                                0,
                                                0,
                                                width,
                                                height,
                                            )

                                            // Now use the ColorCutQuantizer to quantize the pixels into a palette
                                            val quantizer = c(
                                                pixels,
                                                if (targetsTemp.isEmpty()) null else
                                                    targetsTemp.toTypedArray()
                                            )

                                            // Only the downscaled copy is recycled. The original
                                            // bitmap belongs to the drawable returned by the image
                                            // loader and must stay usable.
                                            if (scaledBitmap != bitmap) {
                                                scaledBitmap.recycle()
                                            }

                                            // Find the swatch with the largest population
                                            var dominantSwatch: e? = null
                                            // Starting at Int.MIN_VALUE ensures that the first
                                            // swatch is always taken, so dominantSwatch is null
                                            // only when quantizer.c is empty.
                                            var maxPopulation = Int.MIN_VALUE
                                            for (swatch in quantizer.c) {
                                                if (swatch.e > maxPopulation) {
                                                    dominantSwatch = swatch
                                                    maxPopulation = swatch.e
                                                }
                                            }

                                            // Pick the best matching, not yet selected swatch for each target
                                            val selectedSwatches: SparseBooleanArray = SparseBooleanArray()
                                            val targetSwatches: androidx.collection.ArrayMap<g, e?> =
                                                androidx.collection.ArrayMap<g, e?>(0)

                                            val scoredSwatches = swatchesTemp

                                            val swatches = quantizer.c

                                            // Each entry in turn picks its best swatch among those
                                            // not yet claimed by an earlier entry.
                                            for (i in scoredSwatches.indices) {
                                                val target = scoredSwatches[i]

                                                // First normalized the target's weights
                                                var targetWeightSum = 0f

                                                for (weight in target.c) {
                                                    if (weight > 0) {
                                                        targetWeightSum += weight
                                                    }
                                                }

                                                // If every weight is zero or negative, the sum stays
                                                // 0 and the division is skipped. Positive weights
                                                // are divided in place, so weights 1, 2, 1 become
                                                // 0.25, 0.5, 0.25 on the shared object itself.
                                                if (targetWeightSum != 0f) {
                                                    for (weightIndex in target.c.indices) {
                                                        if (target.c[weightIndex] > 0) {
                                                            target.c[weightIndex] /= targetWeightSum
                                                        }
                                                    }
                                                }

                                                var maxScoreSwatch: e? = null
                                                var maxScore = 0f

                                                for (j in swatches.indices) {
                                                    val swatch = swatches[j]
                                                    val hsl: FloatArray = swatch.b()

                                                    // A swatch qualifies only if hsl[1] lies within
                                                    // target.a[0]..target.a[2] and hsl[2] within
                                                    // target.b[0]..target.b[2], both bounds inclusive.
                                                    // It must also have a d value that has not been
                                                    // selected yet.
                                                    if (hsl[1] >= target.a[0] && hsl[1] <= target.a[2] &&
                                                        hsl[2] >= target.b[0] && hsl[2] <= target.b[2] &&
                                                        !selectedSwatches[swatch.d]
                                                    ) {
                                                        // This swatch matches the target which we haven't seen before...
                                                        val hsl2 = swatch.b()
                                                        // Population is measured relative to the largest
                                                        // swatch. If there is no dominant swatch, 1 is used
                                                        // so the division cannot fail.
                                                        val x = dominantSwatch?.e ?: 1

                                                        var saturationScore = 0f
                                                        if (target.c[0] > 0) {
                                                            // The score falls off linearly with distance from
                                                            // the middle value. With weight 0.24, hsl2[1] = 0.8
                                                            // and target.a[1] = 1.0, this gives 0.24 * (1 - 0.2)
                                                            // = 0.192.
                                                            saturationScore = target.c[0] * (1f - abs(hsl2[1] - target.a[1]))
                                                        }
                                                        var luminanceScore = 0f
                                                        if (target.c[1] > 0) {
                                                            luminanceScore = target.c[1] * (1f - abs(hsl2[2] - target.b[1]))
                                                        }
                                                        var populationScore = 0f
                                                        if (target.c[2] > 0) {
                                                            // A swatch with half the dominant population and
                                                            // weight 0.5 adds 0.25.
                                                            populationScore = target.c[2] * (swatch.e / x.toFloat())
                                                        }

                                                        val score = saturationScore + luminanceScore + populationScore

                                                        // The first qualifying swatch is taken whatever its
                                                        // score; later ones replace it only with a strictly
                                                        // higher score, so ties keep the earlier swatch.
                                                        if (maxScoreSwatch == null || score > maxScore) {
                                                            maxScoreSwatch = swatch
                                                            maxScore = score
                                                        }
                                                    }
                                                }

                                                // Marking the swatch's d value keeps later entries
                                                // from choosing the same swatch. The entry is still
                                                // mapped, to null, when nothing qualified.
                                                if (maxScoreSwatch != null) {
                                                    selectedSwatches.append(maxScoreSwatch.d, true)
                                                }
                                                targetSwatches[target] = maxScoreSwatch
                                            }
                                            // Clearing here leaves no selections behind for the
                                            // next song.
                                            selectedSwatches.clear()

                                            val swatchList = Collections.unmodifiableList(swatches)
                                            // associate maps each swatch's d to its e. If two
                                            // swatches share a d, the later one's e replaces the
                                            // earlier one.
                                            val inputColors = swatchList.associate { it.d to it.e }

                                            val hctColors: MutableList<b> = ArrayList()
                                            // hueCount adds up population per whole-degree hue
                                            // from 0 to 359, and total holds the population summed
                                            // over all swatches.
                                            val hueCount = IntArray(360)
                                            var total = 0.0
                                            for ((key, value) in inputColors) { // color: number, count: number
                                                val hct = b(key)
                                                hctColors.add(hct)

                                                // floor keeps the index inside 0..359 as long as a_4
                                                // is below 360.
                                                val hue = floor(hct.a_4).toInt() // Hue in degrees
                                                hueCount[hue] = hueCount[hue] + value
                                                total += value.toDouble()
                                            }
                                            val hueProportions = DoubleArray(360)
                                            for (hue in 0..<360) {
                                                val proportion = hueCount[hue] / total
                                                // Each hue's share is spread over 30 neighbours, hue
                                                // - 14 through hue + 15. For hue 5 the range runs
                                                // from -9 to 20, and -9 wraps to 351 because
                                                // Kotlin's % keeps the sign of the dividend.
                                                for (neighborhoodHue in hue - 14..<hue + 16) {
                                                    var neighborHue = neighborhoodHue % 360
                                                    if (neighborHue < 0) {
                                                        neighborHue += 360
                                                    }
                                                    hueProportions[neighborHue] = hueProportions[neighborHue] + proportion
                                                }
                                            }

                                            // HCT colors weighted by population and a factor of chroma.
                                            val scoredHCT: MutableList<a> = ArrayList()

                                            // Local helper that scores one color, appends it to
                                            // scoredHCT, or silently drops it.
                                            fun add2(hct: b) {
                                                // Rounding can produce 360, which % 360 turns into
                                                // 0. For example, 359.6 rounds to 360 and maps to 0.
                                                val hue = Math.round(hct.a_4).toInt() % 360

                                                val proportion = hueProportions[if (hue >= 0) hue else 360 + hue]

                                                val chroma: Double = hct.b
                                                // Colors with chroma below 5.0 are dropped, as are
                                                // colors whose smoothed hue share is at most 1
                                                // percent.
                                                if (chroma < 5.0 || proportion <= 0.01) return

                                                // Proportion 0.2 gives 14.0. Chroma 60 then adds (60
                                                // - 48) * 0.3 = 3.6 for 17.6, while chroma 30 would
                                                // subtract (30 - 48) * 0.1 = -1.8 for 12.2.
                                                val weightedScore = proportion * 100.0 * 0.7
                                                val chromaWeight = if (chroma < 48.0) 0.1 else 0.3
                                                val score = weightedScore + (chroma - 48.0) * chromaWeight

                                                scoredHCT.add(a(hct, score))

                                            }
                                            hctColors.forEach(::add2)

                                            // The selection loop walks scoredHCT in the order this
                                            // sort leaves it, so earlier entries win hue slots
                                            // first.
                                            scoredHCT.sortWith(androidx.palette.graphics.a(3))

                                            val chosenColors: MutableList<b> = ArrayList()
                                            // Required hue separation starts at 90 degrees and
                                            // drops by one degree per pass, rebuilding the picks
                                            // from scratch each time. It stops at the first pass
                                            // that yields four colors; otherwise the 15-degree
                                            // pass's picks are kept.
                                            for (differenceDegrees in 90 downTo 15) {
                                                chosenColors.clear()
                                                for (a in scoredHCT) {
                                                    val hct = a.a

                                                    var duplicateHue = false
                                                    for (hct2 in chosenColors) {
                                                        val d = abs(hct.a_4 - hct2.a_4)
                                                        // Circular hue distance: hues 350 and 10 give d =
                                                        // 340 and 180 - |340 - 180| = 20 degrees.
                                                        val differenceDegrees1 = 180.0 - abs(d - 180.0)
                                                        if (differenceDegrees1 < differenceDegrees) {
                                                            duplicateHue = true
                                                            break
                                                        }
                                                    }
                                                    if (duplicateHue) {
                                                        continue
                                                    }

                                                    chosenColors.add(hct)
                                                    // Four colors end both the inner loop and, through
                                                    // the check below, the separation loop.
                                                    if (chosenColors.size >= 4) break
                                                }
                                                if (chosenColors.size >= 4) break
                                            }

                                            val colors: MutableList<Int> = ArrayList()
                                            // The fixed color is used only when no candidate
                                            // survived scoring, which keeps colors.first() from
                                            // throwing.
                                            if (chosenColors.isEmpty()) {
                                                colors.add(0xFF4285F4.toInt())
                                            }
                                            for (chosenHCT in chosenColors) {
                                                colors.add(chosenHCT.d)
                                            }

                                            // Only the first chosen color is returned; any others
                                            // are discarded.
                                            val bestColor = colors.first()

                                            Color(bestColor)
                                        }
                                    }

                                    else -> DefaultThemeColor
                                }
                            }

                            // Runs on the collector's context after withContext returns, so the
                            // state write happens outside Dispatchers.Default.
                            colorState.value = color
                        }
                    }
            } else colorState.value = DefaultThemeColor
        }
}

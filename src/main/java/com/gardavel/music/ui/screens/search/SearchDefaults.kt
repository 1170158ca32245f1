/*
 * Holds shared factory lambdas for search-screen state: a nullable state, a false flag, a 64-entry
 * table of powers of two whose last entry is negated, and a zero float offset.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.runtime.mutableStateOf

import com.gardavel.music.utils.LongBits as LongValue

import sh.calvin.reorderable.P

/**
 * 初始为空的状态
 */
internal val nullStateFactory = { mutableStateOf<Any?>(null) }

/**
 * 初始为 false 的状态
 */
internal val falseStateFactory = { mutableStateOf(false) }

/**
 * 2 的 0 到 63 次幂, 最后一项乘以 -1
 */
internal val powersOfTwoFactory = {
    val powers = arrayOfNulls<LongValue>(64)
    for (i in 0 until 64) {
        val two = LongValue(2)
        var power = LongValue(1)
        // Entry i multiplies by two i times, starting from one; for i = 3 this gives 1·2·2·2 = 8.
        for (j in 0 until i) {
            power = LongValue(LongValue.asLong(two) * power.value)
        }
        // The nested loops do 0+1+…+63 = 2016 multiplications for each call of the factory.
        powers[i] = power
    }
    val last = powers[63]!!
    powers[63] = LongValue(LongValue.asLong(-1) * last.value)
    powers
}

/**
 * 初始偏移量
 */
internal val zeroOffsetFactory = {
    P.e
    0.0f
}

/*
 * Creates two static values when the class loads: a, an i configuration, and b, an x0 holding j.f.
 */
package com.valentinilk.shimmer;

import androidx.compose.animation.core.H;
import androidx.compose.animation.core.N;
import androidx.compose.animation.core.ah;
import androidx.compose.animation.core.ay;
import androidx.compose.animation.core.ch;
import androidx.compose.runtime.x0;
import androidx.compose.ui.graphics.C;
import androidx.compose.ui.graphics.q;

import kotlin.collections.s;

public abstract class k {
    public static final i a;
    public static final x0 b;

    static {
        // Both lists built with s.al hold three entries. The first holds C.g() values with first
        // arguments 0.25, 1.0 and 0.25, and the second holds positions 0.0, 0.5 and 1.0.
        i config = new i(new N(new ch(800, 1500, H.d), ah.Restart, ay.a(0), null), q.g, 15.0f, s.al(new C[]{C.a(C.c(C.g(), 0.25f, 0f, 0f, 0f, 14, null)), C.a(C.c(C.g(), 1.0f, 0f, 0f, 0f, 14, null)), C.a(C.c(C.g(), 0.25f, 0f, 0f, 0f, 14, null))}), s.al(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)}), 400, null);
        a = config;
        j brush = j.f;
        b = new x0(brush);
    }
}

package com.google.accompanist.drawablepainter;

/** Stand-in for com.google.accompanist.drawablepainter.DrawablePainter (minified name); renamed back by stubs/mapping.txt. */
public final class c {
}

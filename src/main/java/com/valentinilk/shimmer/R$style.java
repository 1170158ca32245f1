/*
 * Holds one integer style resource id, DialogWindowTheme, looked up by name.
 */
package com.valentinilk.shimmer;

public final class R$style {
    public static final int DialogWindowTheme = 2131558400;
}

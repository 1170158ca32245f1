/*
 * Maps 39 attribute names to resource IDs of type 0x03, entries 0x00 to 0x26. Entries are numbered
 * in the byte order of their names, with uppercase before lowercase, so the numbers follow
 * spelling rather than any grouping of related attributes.
 */
package com.gardavel.music;

public final class R$attr {
  /**
   * Each value splits into 0x7f for the package, 0x03 for the type and a 16-bit entry index;
   * action is entry 0.
   */
  public static final int action = 0x7f030000;

  public static final int alpha = 0x7f030001;

  public static final int argType = 0x7f030002;

  public static final int data = 0x7f030003;

  public static final int dataPattern = 0x7f030004;

  public static final int destination = 0x7f030005;

  public static final int enterAnim = 0x7f030006;

  public static final int exitAnim = 0x7f030007;

  public static final int font = 0x7f030008;

  public static final int fontProviderAuthority = 0x7f030009;

  public static final int fontProviderCerts = 0x7f03000a;

  public static final int fontProviderFetchStrategy = 0x7f03000b;

  public static final int fontProviderFetchTimeout = 0x7f03000c;

  public static final int fontProviderPackage = 0x7f03000d;

  public static final int fontProviderQuery = 0x7f03000e;

  public static final int fontProviderSystemFontFamily = 0x7f03000f;

  public static final int fontStyle = 0x7f030010;

  public static final int fontVariationSettings = 0x7f030011;

  public static final int fontWeight = 0x7f030012;

  public static final int graph = 0x7f030013;

  /**
   * lStar sorts ahead of launchSingleTop because 'S' (0x53) is below 'a' (0x61), which gives it
   * entry 0x14 and launchSingleTop 0x15.
   */
  public static final int lStar = 0x7f030014;

  public static final int launchSingleTop = 0x7f030015;

  public static final int mimeType = 0x7f030016;

  public static final int navGraph = 0x7f030017;

  public static final int nestedScrollViewStyle = 0x7f030018;

  public static final int nullable = 0x7f030019;

  public static final int popEnterAnim = 0x7f03001a;

  public static final int popExitAnim = 0x7f03001b;

  public static final int popUpTo = 0x7f03001c;

  /**
   * popUpToInclusive gets 0x1d, right after popUpTo at 0x1c, because a name that is a prefix of
   * another sorts first.
   */
  public static final int popUpToInclusive = 0x7f03001d;

  public static final int popUpToSaveState = 0x7f03001e;

  public static final int queryPatterns = 0x7f03001f;

  public static final int restoreState = 0x7f030020;

  public static final int route = 0x7f030021;

  public static final int shortcutMatchRequired = 0x7f030022;

  public static final int startDestination = 0x7f030023;

  public static final int targetPackage = 0x7f030024;

  public static final int ttcIndex = 0x7f030025;

  public static final int uri = 0x7f030026;
}

/*
 * Abstract base type with no members, so it adds no behaviour.
 */
package com.gardavel.innertube.pages;

public abstract class BasePage {
}

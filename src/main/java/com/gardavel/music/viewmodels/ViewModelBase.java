/*
 * An empty abstract class that declares no members.
 */
package com.gardavel.music.viewmodels;

public abstract class ViewModelBase {
}

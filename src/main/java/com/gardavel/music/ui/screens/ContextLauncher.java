/*
 * Click action that builds one of two intents depending on action and starts it from the stored
 * Context. When no app can take the intent, it logs the failure instead of failing.
 */
package com.gardavel.music.ui.screens;

import android.content.Context;

import xf.manager.Protect;

public final class ContextLauncher implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final Context context;

    static {
        Protect.classesInit0(35);
    }

    public ContextLauncher(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 writes feedback by mail; any other action opens the app's system settings.
        android.content.Intent intent;
        if (this.action == 0) {
            intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
            // The subject joins the app_name and feedback_bug strings with a single space, and the
            // mailto: URI carries no recipient.
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, this.context.getString(com.gushi.music.R.string.app_name) + " " + this.context.getString(com.gushi.music.R.string.feedback_bug));
        } else {
            intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", this.context.getPackageName(), null));
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the Context need not be an Activity, and
        // starting an activity from a non-Activity Context without it throws.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the intent, ActivityNotFoundException is caught and logged
        // at debug level, and the call still returns Unit.
        try {
            this.context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            timber.log.Timber.d(e, "No activity for the intent");
        }
        return kotlin.Unit.INSTANCE;
    }
}

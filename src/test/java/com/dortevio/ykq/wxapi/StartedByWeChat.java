/*
 * Turns the activity start that a WeChat stub just recorded into a created activity, and each call
 * uses up one recorded start.
 */
package com.dortevio.ykq.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Takes the intent that WeChat sent and starts the activity that the app's manifest resolves for it. */
final class StartedByWeChat {
    private StartedByWeChat() {
    }

    static Activity next(Application app) throws ClassNotFoundException {
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The manifest picks the class here, not the intent, so an undeclared activity makes
        // resolveActivity return null and the test fails.
        String name = app.getPackageManager().resolveActivity(sent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), sent).create().get();
    }
}

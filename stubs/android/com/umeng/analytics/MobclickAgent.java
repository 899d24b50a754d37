package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics entry point (com.umeng.umsdk:common), whose real class fails to load under
 * Robolectric. The app only reports events through it and reads nothing back, so the stand-in drops them.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }
}

package com.dalraria.app;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue: every screen adds to it, so its threads are started once. */
public final class VolleyQueue {

    private static RequestQueue queue;

    private VolleyQueue() {}

    public static synchronized RequestQueue get(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}

package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.q;

/**
 * Shows a confirmation for any result without inspecting it.
 */
final class LivesSentCallback implements q {
    final FacebookManager manager;

    LivesSentCallback(FacebookManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(Object o) {
        Toast.makeText(manager.activity.getApplicationContext(), "Lives sent", Toast.LENGTH_SHORT).show();
    }
}

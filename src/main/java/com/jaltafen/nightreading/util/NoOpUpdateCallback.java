package com.jaltafen.nightreading.util;

import com.vector.update_app.a.c_2;
import com.vector.update_app.b_2;

/**
 * Update callback that ignores its argument and does nothing.
 */
final class NoOpUpdateCallback implements c_2 {
    @Override
    public void a(b_2 updateApp) {
    }
}

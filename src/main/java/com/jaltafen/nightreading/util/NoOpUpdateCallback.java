/*
 * Update-dialog listener whose cancel callback does nothing, so dismissing the update notice
 * triggers no further action.
 */
package com.jaltafen.nightreading.util;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

final class NoOpUpdateCallback implements IUpdateDialogFragmentListener {
    @Override
    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
    }
}

// Stand-in for AppUpdate 3.5.x: IUpdateDialogFragmentListener, told when the update dialog is declined.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}

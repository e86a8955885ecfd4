/*
 * Redraws the current page through the activity's page controller when run; it keeps no state
 * besides the activity.
 */
package com.jaltafen.nightreading.view.activity;

class ReadActivityRefreshRunnable implements Runnable {
    final ReadActivity activity;

    ReadActivityRefreshRunnable(ReadActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.pageController.refreshPage();
    }
}

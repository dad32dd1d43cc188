/*
 * Calls MyOtherAppActivity.refresh when run, so the refresh can be handed to any API that takes a
 * Runnable.
 */
package com.zennozo.nz.calendar;

class RefreshRunnable implements Runnable {

    final MyOtherAppActivity activity;
    RefreshRunnable(MyOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refresh();
    }

}

/*
 * Only opens the event dialog with the given text; unlike the other bridge runnables, it sets no
 * colour, icon or check box.
 */
package com.zennozo.nz.calendar;

class ShowTextRunnable implements Runnable {

    final MainActivity.CalendarBridge bridge;
    final String text;

    ShowTextRunnable(MainActivity.CalendarBridge bridge, String text) {
        this.bridge = bridge;
        this.text = text;
    }

    @Override
    public void run() {
        this.bridge.context.showEventDialog(text);
    }

}

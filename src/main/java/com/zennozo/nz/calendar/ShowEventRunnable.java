/*
 * Opens the event dialog with the given text, falls back to CalendarUtils.defaultImage for an
 * empty colorHex, sets the icon to index 2 and redraws the colour preview. Unlike
 * FillEventRunnable, it copies nothing from currentEvent.
 */
package com.zennozo.nz.calendar;

class ShowEventRunnable implements Runnable {

    final MainActivity.CalendarBridge bridge;
    final String text;

    ShowEventRunnable(MainActivity.CalendarBridge bridge, String text) {
        this.bridge = bridge;
        this.text = text;
    }

    @Override
    public void run() {
        this.bridge.context.showEventDialog(text);
        if (this.bridge.context.colorHex.equalsIgnoreCase("")) {
            this.bridge.context.colorHex = CalendarUtils.defaultImage;
        }
        this.bridge.context.setIcon(2);
        this.bridge.context.updateColorPreview();
    }

}

package com.zennozo.nz.calendar;

class ShowEventRunnable implements Runnable {

    final MainActivity.CalendarBridge outer;
    final String text;

    ShowEventRunnable(MainActivity.CalendarBridge outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        this.outer.context.showEventDialog(text);
        // An empty colorHex falls back to the default, while a null one throws
        // NullPointerException.
        if (this.outer.context.colorHex.equalsIgnoreCase("")) {
            this.outer.context.colorHex = CalendarUtils.defaultImage;
        }
        // The icon index is fixed at 2 here, whatever was set before.
        this.outer.context.setIcon(2);
        this.outer.context.updateColorPreview();
    }

}

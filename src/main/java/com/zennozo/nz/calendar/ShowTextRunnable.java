package com.zennozo.nz.calendar;

class ShowTextRunnable implements Runnable {

    final MainActivity.CalendarBridge outer;
    final String text;

    ShowTextRunnable(MainActivity.CalendarBridge outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        // This only opens the dialog, so the inputs, icon and colour keep their previous values.
        this.outer.context.showEventDialog(text);
    }

}

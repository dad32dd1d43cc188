package com.zennozo.nz.calendar;

class FillEventRunnable implements Runnable {

    final String text;
    final MainActivity.CalendarBridge outer;

    FillEventRunnable(MainActivity.CalendarBridge outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        this.outer.context.showEventDialog(text);
        // The regex \\ matches one backslash, so every backslash is stripped, e.g. a\b becomes ab.
        this.outer.context.eventTitleInput.setText(this.outer.context.currentEvent.getTitle().replaceAll("\\\\", ""));
        this.outer.context.iconIndex = this.outer.context.indexOfIcon(this.outer.context.currentEvent.getEvtype());
        this.outer.context.setIcon(this.outer.context.iconIndex);
        this.outer.context.colorHex = this.outer.context.currentEvent.getUrl_image();
        // setUrl_image never stores an empty value, but the constructor's default is empty, hence
        // this check.
        if (this.outer.context.colorHex.equalsIgnoreCase("")) {
            this.outer.context.colorHex = CalendarUtils.defaultImage;
        }
        this.outer.context.updateColorPreview();
        // Only "1" checks the box. Any other value unchecks it, and null throws
        // NullPointerException.
        if (this.outer.context.currentEvent.getRepeat_type().equals("1")) {
            this.outer.context.annualCheckBox.setChecked(true);
        } else {
            this.outer.context.annualCheckBox.setChecked(false);
        }
        if (this.outer.context.currentEvent.getNotif().equals("1")) {
            this.outer.context.notifCheckBox.setChecked(true);
        } else {
            this.outer.context.notifCheckBox.setChecked(false);
        }
    }

}

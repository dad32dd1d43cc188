/*
 * Opens the event dialog with the given text and loads the bridge's currentEvent into its
 * controls: the title, the icon chosen by evtype, the colour from url_image with
 * CalendarUtils.defaultImage as fallback, and the annual and notification check boxes. It reads
 * and writes the bridge context's fields directly, so currentEvent must be set before it runs.
 */
package com.zennozo.nz.calendar;

class FillEventRunnable implements Runnable {

    final String text;
    final MainActivity.CalendarBridge bridge;

    FillEventRunnable(MainActivity.CalendarBridge bridge, String text) {
        this.bridge = bridge;
        this.text = text;
    }

    @Override
    public void run() {
        this.bridge.context.showEventDialog(text);
        // The regex \\\\ matches one literal backslash, so every backslash is removed, e.g. Mom\'s
        // becomes Mom's.
        this.bridge.context.eventTitleInput.setText(this.bridge.context.currentEvent.getTitle().replaceAll("\\\\", ""));
        this.bridge.context.iconIndex = this.bridge.context.indexOfIcon(this.bridge.context.currentEvent.getEvtype());
        this.bridge.context.setIcon(this.bridge.context.iconIndex);
        this.bridge.context.colorHex = this.bridge.context.currentEvent.getUrl_image();
        if (this.bridge.context.colorHex.equalsIgnoreCase("")) {
            this.bridge.context.colorHex = CalendarUtils.defaultImage;
        }
        this.bridge.context.updateColorPreview();
        // Only the exact string "1" checks a box here and below; "0", "" or anything else unchecks
        // it.
        if (this.bridge.context.currentEvent.getRepeat_type().equals("1")) {
            this.bridge.context.annualCheckBox.setChecked(true);
        } else {
            this.bridge.context.annualCheckBox.setChecked(false);
        }
        if (this.bridge.context.currentEvent.getNotif().equals("1")) {
            this.bridge.context.notifCheckBox.setChecked(true);
        } else {
            this.bridge.context.notifCheckBox.setChecked(false);
        }
    }

}

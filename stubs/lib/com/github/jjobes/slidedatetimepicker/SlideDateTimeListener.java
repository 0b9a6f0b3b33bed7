/* Stand-in for SlideDateTimePicker (com.github.jjobes:slidedatetimepicker): what the picker reports back. */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}

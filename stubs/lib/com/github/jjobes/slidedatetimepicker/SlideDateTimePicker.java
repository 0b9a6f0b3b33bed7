/*
 * Stand-in for SlideDateTimePicker (com.github.jjobes:slidedatetimepicker): a dialog with a date
 * picker and a 24-hour time picker; OK reports the chosen date and time, Cancel reports a cancel.
 */
package com.github.jjobes.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class SlideDateTimePicker {

    public static final String TAG = "tagSlideDateTimeDialogFragment";

    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;

    public SlideDateTimePicker(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void setListener(SlideDateTimeListener listener) {
        this.listener = listener;
    }

    public void setInitialDate(Date initialDate) {
        this.initialDate = initialDate;
    }

    public void show() {
        if (listener == null) {
            throw new NullPointerException("Attempting to bind null listener to SlideDateTimePicker");
        }
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.listener = listener;
        fragment.initialDate = initialDate == null ? new Date() : initialDate;
        fragment.show(fragmentManager, TAG);
    }

    /**
     * This builder offers only a listener and an initial date. The library's Builder also sets
     * minimum and maximum dates, 12- or 24-hour time, a theme and an indicator colour, and none of
     * these exist in this stub.
     */
    public static class Builder {
        private final FragmentManager fm;
        private SlideDateTimeListener listener;
        private Date initialDate;

        public Builder(FragmentManager fm) {
            this.fm = fm;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public SlideDateTimePicker build() {
            SlideDateTimePicker picker = new SlideDateTimePicker(fm);
            picker.setListener(listener);
            picker.setInitialDate(initialDate);
            return picker;
        }
    }

    /** The dialog; after a re-creation it has no listener and closes itself. */
    public static class PickerDialogFragment extends DialogFragment {
        SlideDateTimeListener listener;
        Date initialDate;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (listener == null) {
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(initialDate);
            DatePicker datePicker = new DatePicker(requireContext());
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            TimePicker timePicker = new TimePicker(requireContext());
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(datePicker);
            layout.addView(timePicker);
            ScrollView scrollView = new ScrollView(requireContext());
            scrollView.addView(layout);
            return new AlertDialog.Builder(requireContext())
                    .setView(scrollView)
                    .setPositiveButton("OK", (dialog, which) -> {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute());
                        listener.onDateTimeSet(chosen.getTime());
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> listener.onDateTimeCancel())
                    .create();
        }

        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            super.onCancel(dialog);
            if (listener != null) listener.onDateTimeCancel();
        }
    }
}

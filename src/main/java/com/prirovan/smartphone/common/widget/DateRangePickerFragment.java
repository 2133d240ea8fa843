/*
 * Shows a dialog with no title and two tabs, each holding a DatePicker, so the user can pick the
 * start and end of a date range. newInstance stores the listener and the initial dates in fields.
 * onCreateView inflates the binding, builds the tabs and sets both pickers. The click handler
 * sends the picked values, or a clear request, to the listener and then dismisses. Because the
 * listener and dates live only in instance fields and not in arguments, a fragment the system
 * recreates has neither: its pickers start at today and its buttons only close it.
 */
package com.prirovan.smartphone.common.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TabHost;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.DateRangePickerBinding;

import java.util.Calendar;
import java.util.Date;

public class DateRangePickerFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only through newInstance, and null after construction by any other path; onClick handles
     * that case.
     */
    private OnDateRangeSelectedListener callback;
    private DateRangePickerBinding binding;
    /**
     * Either date may be null, in which case setDate shows today's date.
     */
    private Date starDate;
    private Date endDate;

    public static DateRangePickerFragment newInstance(OnDateRangeSelectedListener listener, Date starDate, Date endDate) {
        DateRangePickerFragment dateRangePicker = new DateRangePickerFragment();
        dateRangePicker.initialize(listener, starDate, endDate);
        return dateRangePicker;
    }

    /**
     * The style is set in the constructor so it is already in place when the dialog is created.
     */
    public DateRangePickerFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialogThemeDatePicker);
    }

    private void initialize(OnDateRangeSelectedListener callback, Date starDate, Date endDate) {
        this.callback = callback;
        this.starDate = starDate;
        this.endDate = endDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DateRangePickerBinding.inflate(inflater, container, false);
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done while the view is still being created.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setupTabs();
        setListeners();
        return binding.getRoot();
    }

    private void setListeners() {
        binding.ok.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    private void setupTabs() {
        // setup() must run before tabs are added to a TabHost that is not hosted by a TabActivity.
        binding.tabHost.setup();

        // Each tab points at a picker that already exists in the inflated layout, so both pickers
        // exist at once and keep their values while the user switches tabs.
        TabHost.TabSpec spec1 = binding.tabHost.newTabSpec("start");
        spec1.setContent(R.id.start_date_picker);
        spec1.setIndicator(getString(R.string.search_title_tab_start_date));

        TabHost.TabSpec spec2 = binding.tabHost.newTabSpec("end");
        spec2.setContent(R.id.end_date_picker);
        spec2.setIndicator(getString(R.string.search_title_tab_end_date));

        binding.tabHost.addTab(spec1);
        binding.tabHost.addTab(spec2);

        setDate(binding.startDatePicker, starDate);
        setDate(binding.endDatePicker, endDate);
    }

    private void setDate(DatePicker datePicker, Date date) {
        // Calendar.MONTH is zero-based, and DatePicker.init also expects a zero-based month, so
        // for a date in March, 2 is passed through unchanged. The null listener means the
        // date-change callback is not used.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the sizing step is
        // skipped.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            // Stretches the dialog to the full screen width and lets its height follow the
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnDateRangeSelectedListener {
        /**
         * Values use the DatePicker's conventions: day of month starting at 1, month zero-based,
         * full year. For example, 5 February 2020 arrives as 5, 1, 2020.
         */
        void onDateRangeSelected(int daySelectStartDate, int monthSelectStartDate, int yearSelectStartDate,
                                 int daySelectEndDate, int monthSelectEndDate, int yearSelectEndDate);

        /**
         * Called when the delete button is pressed.
         */
        void clear();
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            // A dialog that the system recreated has no listener, so it only closes.
        } else if (v == binding.delete) {
            callback.clear();
        } else if (v == binding.ok) {
            // The pickers are read at click time, so the reported range is whatever each tab
            // shows, with no check that the end comes after the start.
            callback.onDateRangeSelected(binding.startDatePicker.getDayOfMonth(), binding.startDatePicker.getMonth(), binding.startDatePicker.getYear(),
                    binding.endDatePicker.getDayOfMonth(), binding.endDatePicker.getMonth(), binding.endDatePicker.getYear());
        }
        // Every button, cancel included, ends by closing the dialog; delete and ok notify the
        // listener first.
        dismiss();
    }
}

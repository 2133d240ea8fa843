package com.prirovan.smartphone.common.widget.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.HeaderViewBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Header with left navigation and right case folder buttons. Clicks and label updates are exposed
 * as streams.
 */
public class PrirovanHeaderView extends RelativeLayout {
    public static final String TAG = "PrirovanHeaderView";

    private HeaderViewBinding binding;

    /**
     * PublishSubjects replay nothing: subscribers only see events emitted after they subscribe.
     */
    private PublishSubject<Boolean> navigation = PublishSubject.create();
    private PublishSubject<Boolean> openCaseFolder = PublishSubject.create();
    private PublishSubject<HeaderUIModel> headerData = PublishSubject.create();

    public PrirovanHeaderView(Context context) {
        super(context);
        init();
    }

    public PrirovanHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrirovanHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Initialize the view, inflate the layout and inject objects properties
     */
    private void init() {
        // All three constructors, including inflation from XML, inject here, so the app component
        // must already exist.
        PrirovanApp.getApp().getAppComponent().inject(this);
        binding = HeaderViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setEvents(this);
    }

    /**
     * Update header texts with {@param text}
     *
     * @param text values for labels
     */
    public void updateLabels(String text) {
        // A single text uses SMALL, which hides the right option and shows the close icon on the
        // left.
        final HeaderUIModel headerUIModel = new HeaderUIModel();
        headerUIModel.setHeader(text);
        headerUIModel.setType(HeaderUIModel.HeaderType.SMALL);
        updateLabels(headerUIModel);
    }

    /**
     * Update header texts with given parameters
     *
     * @param activityName values for activity name
     * @param processName  values for process name
     * @param caseNumber   values for case number
     */
    public void updateLabels(String activityName, String processName, String caseNumber) {
        final HeaderUIModel headerUIModel = new HeaderUIModel();
        headerUIModel.setHeader(activityName);
        headerUIModel.setTitle(processName);
        headerUIModel.setSubTitle(caseNumber);
        headerUIModel.setType(HeaderUIModel.HeaderType.LARGE);
        updateLabels(headerUIModel);
    }

    /**
     * Update header data
     *
     * @param model values for labels
     */
    public void updateLabels(HeaderUIModel model) {
        // Subscribers receive the model before any view changes.
        headerData.onNext(model);
        binding.activityName.setText(model.getHeader());
        if (!TextUtils.isEmpty(model.getTitle())) {
            binding.processName.setText(model.getTitle());
        } else {
            binding.processName.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(model.getSubTitle())) {
            binding.caseNumber.setText(model.getSubTitle());
        } else {
            binding.caseNumber.setVisibility(GONE);
        }
        // The type must be non-null. This call overrides the visibility chosen above: LARGE shows
        // process name and case number, and any other type hides both.
        showNavigationOptions(model.getType().equals(HeaderUIModel.HeaderType.LARGE));
        invalidate();
    }

    /**
     * Called when has clicked the navigation button
     *
     * @param view clicked view
     */
    public void onClickNavigation(View view) {
        // Emits true on every click; the value carries no other information.
        navigation.onNext(true);
    }

    /**
     * Called when has clicked the case folder button
     *
     * @param view clicked view
     */
    public void onClickCaseFolder(View view) {
        openCaseFolder.onNext(true);
    }

    /**
     * Notify the back button is pressed
     *
     * @return Observable with boolean true if the back is pressed
     */
    public Observable<Boolean> navigation() {
        return navigation;
    }

    /**
     * Notify the case folder button is selected
     *
     * @return Observable with boolean true if the case folder is pressed
     */
    public Observable<Boolean> openCaseFolder() {
        return openCaseFolder;
    }

    /**
     * Notify the header data has been updated
     *
     * @return Observable with the header model set on each label update
     */
    public Observable<HeaderUIModel> headerData() {
        return headerData;
    }

    /**
     * Hide or show the right side options (close and case folder)
     *
     * @param show true to show the options, false otherwise
     */
    public void showNavigationOptions(boolean show) {
        // INVISIBLE rather than GONE keeps the right icon's space in the layout, and disabling it
        // stops clicks while hidden.
        binding.imageViewRight.setVisibility(show ? VISIBLE : INVISIBLE);
        binding.imageViewRight.setEnabled(show);
        // Back arrow for LARGE headers, close icon otherwise.
        binding.imageViewLeft.setImageResource(show ? R.drawable.ic_icon_arrow_left : R.drawable.ic_close);
        binding.processName.setVisibility(show ? VISIBLE : GONE);
        binding.caseNumber.setVisibility(show ? VISIBLE : GONE);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

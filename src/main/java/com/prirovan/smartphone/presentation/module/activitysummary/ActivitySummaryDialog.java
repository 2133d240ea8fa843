/*
 * Shows a modal summary of one activity. The constructor injects the view model, inflates the
 * summary layout, sizes the window and subscribes to the view model's summary request for that
 * activity. When a summary arrives, showSummary fills a RecyclerView with its customized columns
 * and only then wires the header (process, activity, case id, due date, state color, favorite
 * star) and the footer button. An error from the request dismisses the dialog, and detaching from
 * the window disposes the subscription.
 */
package com.prirovan.smartphone.presentation.module.activitysummary;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.ScreenUtils;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.ActivityField;
import com.prirovan.smartphone.domain.model.ActivitySummary;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ActivitySummaryDialog extends Dialog {

    private Context context;
    private View view;
    private Activity activityItem;
    private OnSummaryClickListener summaryListener;

    private Disposable disposable;

    @Inject
    WorkPortalViewModel workPortalViewModel;

    public ActivitySummaryDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.CustomDialogTheme);

        // Injection has to happen before init, because init calls workPortalViewModel right away.
        PrirovanApp.getApp().getAppComponent().inject(this);

        this.context = context;
        this.activityItem = activity;

        init();

    }

    public void setClickListener(OnSummaryClickListener clickListener) {
        summaryListener = clickListener;
    }

    private void changeHeight(){
        try {

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(getWindow().getAttributes());

            // The height is seven tenths of the display height; multiplying before dividing keeps
            // integer precision, e.g. a 2000 px display gives 7 * 2000 / 10 = 1400 px.
            int displayHeight = ScreenUtils.getDisplayHeight(context);
            int width = 7;
            int dialogWidth = (width * displayHeight) / 10;
            params.height = dialogWidth;
            getWindow().setAttributes(params);

        } catch (Exception ex){
            ex.getStackTrace();
        }
    }

    /**
     * Initialize the cases header
     */
    private void initHeader(){
        try {
            TextView text_activityname;
            TextView text_processname;
            TextView text_idcase;
            TextView text_duedate;
            ImageView image_statuscolor;
            ImageView image_favorite;

            // Process Name
            text_processname = view.findViewById(R.id.text_processname);
            if(StringUtils.isNullOrEmpty(activityItem.getNameProcess()))
                text_processname.setText(R.string.activityfeed_cases_without_plan);
            else
                text_processname.setText(String.valueOf(activityItem.getNameProcess()));

            // Activity Name
            text_activityname = view.findViewById(R.id.text_activityname);
            if (StringUtils.isNullOrEmpty(activityItem.getNameActivity()))
                text_activityname.setText(R.string.activityfeed_cases_without_activity);
            else
                text_activityname.setText(activityItem.getNameActivity());

            // IDCASE
            text_idcase = view.findViewById(R.id.text_idcase);
            text_idcase.setText(getIdCase(activityItem));

            //Due Dates
            text_duedate = view.findViewById(R.id.text_duedate);
            text_duedate.setText(PrirovanUtils.getDueDate(activityItem));

            // Status Color
            image_statuscolor = view.findViewById(R.id.image_statecolor);
            image_statuscolor.setImageResource(PrirovanUtils.getStateColor(activityItem.getTaskStateColor()));

            // Favorite
            image_favorite = view.findViewById(R.id.image_favorite);
            boolean isfullstar = activityItem.isFavorite();
            // An IdWFClass of 0 hides and disables the star, so no favorite click can be raised
            // for such activities.
            if (activityItem.getIdWFClass() == 0) {
                image_favorite.setVisibility(View.INVISIBLE);
                image_favorite.setEnabled(false);
            } else {
                image_favorite.setVisibility(View.VISIBLE);
                image_favorite.setEnabled(true);
                image_favorite.setBackgroundResource(isfullstar ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty);
                // summaryListener is called without a null check, so setClickListener must have
                // run before the star is tapped.
                image_favorite.setOnClickListener(v -> {
                    summaryListener.onFavoriteClick(activityItem);
                    // The icon is picked from the negated favorite flag, read after the listener
                    // returns: a false flag shows the full star and a true flag shows the empty
                    // one.
                    v.setBackgroundResource(!activityItem.isFavorite() ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty);
                });
            }

        } catch (Exception ex) {
            ex.getStackTrace();
            // Any failure while filling the header closes the dialog rather than leaving it half
            // populated.
            this.dismiss();
        }
    }

    /**
     * Runs for each summary the subscription in init emits; the header and footer are wired here,
     * so they stay unset until a summary arrives.
     */
    private void showSummary(ActivitySummary activitySummary) {
        List<ActivityField> fields = activitySummary.getCustomizedColumns();

        RecyclerView recyclerFields = (RecyclerView) view.findViewById(R.id.recycler_fields);
        recyclerFields.setHasFixedSize(true);
        recyclerFields.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerFields.setItemAnimator(new DefaultItemAnimator());

        ActivitySummaryAdapter activitySummaryAdapter = new ActivitySummaryAdapter(R.layout.activitysummary_field, fields);
        recyclerFields.setAdapter(activitySummaryAdapter);
        activitySummaryAdapter.notifyDataSetChanged();

        initHeader();
        initFooter();
    }

    /**
     * Initialize the dialog footer
     */
    private void initFooter(){
        Button workonit = view.findViewById(R.id.button_summary_workon_it);
        workonit.setOnClickListener(v -> {
            // The dialog closes right after handing the activity to the view model.
            workPortalViewModel.workOnIt(activityItem);
            this.dismiss();
        });
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because setContentView below attaches it to the dialog window.
        view = inflater.inflate(R.layout.activityfeed_summary, null);
        changeHeight();
        setContentView(view);

        // On error, doOnError dismisses the dialog first and the error consumer then prints the
        // stack trace; without that consumer RxJava would route the error to its global handler.
        disposable = workPortalViewModel.getActivitySummary(activityItem)
                .doOnError(throwable -> {
                    dismiss();
                })
                .subscribe(this::showSummary, Throwable::printStackTrace);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops a pending summary from reaching showSummary after the dialog has
        // left the window.
        if (disposable != null){
            disposable.dispose();
        }
    }

    /**
     * Returns the rad number when it is non-empty, otherwise the numeric case id as text; e.g. an
     * empty rad number and case id 42 give "42".
     */
    private String getIdCase(Activity activityItem) {
        return StringUtils.isNullOrEmpty(activityItem.getRadNumber()) ? String.valueOf(activityItem.getIdCase()) : activityItem.getRadNumber();
    }
}

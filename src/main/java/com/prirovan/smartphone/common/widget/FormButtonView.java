/*
 * Subscribes to the shared bus while attached, redraws the bar from each announcement and
 * republishes it, and lets the host swap in case-folder actions and back. formButtonList keeps the
 * last announcement for restore(), and showButtons rebuilds the rows and the overflow from scratch
 * on every call. Clicks are routed by mode: form buttons call their own send(), and case-folder
 * actions go to the view model. Both subjects are hot, so hosts must subscribe before the events
 * they need.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.FormButtonsCaseFolderEvent;
import com.prirovan.mobile.application.bus.events.FormButtonsEvent;
import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.LayoutFormButtonBinding;
import com.prirovan.smartphone.databinding.LayoutFormButtonsBinding;
import com.prirovan.smartphone.domain.model.FormButton;
import com.prirovan.smartphone.domain.model.FormButtons;
import com.prirovan.smartphone.presentation.module.render.RenderViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Button bar under the rendered form.
 * <p>
 * The form announces its buttons through the setFormButtons plugin action, whose first argument
 * is {"isMainForm": true, "workItemId": 42, "buttons": [{"guid": 1, "displayName": "Next"}]}.
 * Every announcement shows the form's buttons again and is passed on through getFormButtons().
 * Up to MAX_BUTTONS buttons are shown in the bar; with more, the bar shows one fewer and the "more"
 * button hands the rest to showMoreClicked(). Pressing a form button answers the form with its
 * guid.
 * <p>
 * In the files and discussions sections the bar shows the case-folder actions instead ("take",
 * "upload" / "add"), which are passed to RenderViewModel.formActions().
 */
public class FormButtonView extends RelativeLayout {

    /**
     * Example: 3 buttons all fit, but 5 buttons show the first 2 and put the other 3 behind the
     * more button, so the bar never holds more than 3 items counting the more button.
     */
    private static final int MAX_BUTTONS = 3;

    @Inject
    RenderViewModel renderViewModel;

    private LayoutFormButtonsBinding binding;
    /**
     * Emits the overflow list on each press of the more button; nothing is replayed, so a
     * subscriber only sees presses made after it subscribed.
     */
    private final PublishSubject<ArrayList<FormButton>> showMoreSubject = PublishSubject.create();
    private final PublishSubject<FormButtons> formButtonsSubject = PublishSubject.create();
    private final Gson gson = new Gson();
    /**
     * The buttons the form announced last.
     */
    private List<FormButton> formButtonList = new ArrayList<>();
    /**
     * The buttons behind the "more" button.
     */
    private ArrayList<FormButton> moreButtons = new ArrayList<>();
    private Disposable disposable;

    public FormButtonView(@NonNull Context context) {
        super(context);
        init();
    }

    public FormButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        PrirovanApp.getApp().getAppComponent().inject(this);
        // Inflated with attachToParent true, so the layout becomes this view's child and the
        // binding reaches its button row and more icon.
        binding = LayoutFormButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Read at click time; because showButtons assigns a fresh list rather than clearing the
        // old one, lists already emitted never change afterwards.
        binding.imageViewMore.setOnClickListener(v -> showMoreSubject.onNext(moreButtons));
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Bus events arrive on the plugin's thread; the bar is changed on the main thread.
        disposable = MashupBusEvent.getInstance().formButtons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    try {
                        onFormButtons(event);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) disposable.dispose();
    }

    /**
     * The buttons behind the "more" button, each time it is pressed.
     */
    public Observable<ArrayList<FormButton>> showMoreClicked() {
        return showMoreSubject;
    }

    /**
     * Every set of buttons the form announces.
     */
    public Observable<FormButtons> getFormButtons() {
        return formButtonsSubject;
    }

    /**
     * Guid 0 and a fresh case-folder event; formButtonList is untouched, so restore() can return
     * to the form's buttons.
     */
    public void showDiscussionButtons() {
        FormButtonsEvent caseFolderEvent = new FormButtonsCaseFolderEvent();
        List<FormButton> buttons = new ArrayList<>();
        buttons.add(new FormButton(0, getContext().getString(R.string.formbutton_add), "add", caseFolderEvent));
        showButtons(buttons, true);
    }

    public void showFilesButtons() {
        FormButtonsEvent caseFolderEvent = new FormButtonsCaseFolderEvent();
        List<FormButton> buttons = new ArrayList<>();
        buttons.add(new FormButton(0, getContext().getString(R.string.formbutton_take), "take", caseFolderEvent));
        buttons.add(new FormButton(1, getContext().getString(R.string.formbutton_upload), "upload", caseFolderEvent));
        showButtons(buttons, true);
    }

    /**
     * Shows the form's own buttons again.
     */
    public void restore() {
        // Redraws the stored list in form mode; before any announcement the list is empty and the
        // bar stays hidden.
        showButtons(formButtonList, false);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void onFormButtons(FormButtonsEvent event) throws JSONException {
        // Only the first element of the JSON array is read; an empty array or a missing guid
        // throws JSONException, caught by the subscriber, so the bar and formButtonsSubject stay
        // as they were.
        JSONObject data = new JSONArray(event.getJson()).getJSONObject(0);
        List<FormButton> buttons = new ArrayList<>();
        // A missing or non-array "buttons" value gives an empty list, which hides the bar but is
        // still stored and emitted.
        JSONArray items = data.optJSONArray("buttons");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // guid is required and the other two fields are optional; each button keeps the
                // announcing event for send().
                buttons.add(new FormButton(item.getInt("guid"), item.optString("displayName"),
                        item.optString("action"), event));
            }
        }
        formButtonList = buttons;
        showButtons(formButtonList, false);
        // Gson maps the same object again into FormButtons, separately from the list above; it is
        // emitted only after the bar is redrawn.
        formButtonsSubject.onNext(gson.fromJson(data.toString(), FormButtons.class));
    }

    private void showButtons(List<FormButton> buttons, boolean caseFolder) {
        binding.layoutButtons.removeAllViews();
        moreButtons = new ArrayList<>();
        // Example with 4 buttons: shown is 2, so indices 0 and 1 become rows and 2 and 3 go to
        // moreButtons; with 2 buttons shown is 2 and nothing overflows.
        int shown = buttons.size() > MAX_BUTTONS ? MAX_BUTTONS - 1 : buttons.size();
        for (int i = 0; i < buttons.size(); i++) {
            if (i < shown) {
                binding.layoutButtons.addView(createButton(buttons.get(i), caseFolder));
            } else {
                moreButtons.add(buttons.get(i));
            }
        }
        binding.imageViewMore.setVisibility(moreButtons.isEmpty() ? GONE : VISIBLE);
        setVisibility(buttons.isEmpty() ? GONE : VISIBLE);
    }

    private View createButton(FormButton formButton, boolean caseFolder) {
        LayoutFormButtonBinding buttonBinding = LayoutFormButtonBinding.inflate(LayoutInflater.from(getContext()), binding.layoutButtons, false);
        buttonBinding.textViewTitle.setText(formButton.getDisplayName());
        int icon = getIcon(formButton.getAction());
        if (icon != 0) {
            buttonBinding.imageViewIcon.setImageResource(icon);
            buttonBinding.imageViewIcon.setVisibility(VISIBLE);
        } else {
            buttonBinding.imageViewIcon.setVisibility(GONE);
        }
        // A form button answers the form; a case-folder action goes to the view model.
        buttonBinding.getRoot().setOnClickListener(v -> {
            if (caseFolder) {
                renderViewModel.formActionClicked(formButton);
            } else {
                formButton.send();
            }
        });
        return buttonBinding.getRoot();
    }

    @DrawableRes
    private int getIcon(String action) {
        // Only the three case-folder actions have icons; any other action returns 0, which
        // createButton treats as no icon.
        switch (action) {
            case "take":
                return android.R.drawable.ic_menu_camera;
            case "upload":
                return android.R.drawable.ic_menu_upload;
            case "add":
                return android.R.drawable.ic_menu_add;
            default:
                return 0;
        }
    }
}

/*
 * Builds a five-card guided tour, localized with the last chosen language and using tablet or
 * phone images depending on the device. All cards share a dim background, white titles and grey
 * descriptions, and each page gets the same gradient image. The activity slides in from the left
 * and slides out to the right whenever it finishes.
 */
package com.prirovan.smartphone.presentation.module.guidedtour;

import android.content.Context;
import android.os.Bundle;

import com.prirovan.mobile.tour.OnBoarderActivity;
import com.prirovan.mobile.tour.OnBoarderCard;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends OnBoarderActivity {

    /**
     * Wraps the base context before the activity attaches it, so every getString below resolves in
     * the last chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context localizedContext = LocaleHelper.setLocaleWithLastLanguage(newBase);
        super.attachBaseContext(localizedContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entry animation only; 0 gives the outgoing activity no exit animation.
        overridePendingTransition(R.anim.slide_in_left, 0);

        OnBoarderCard card1;
        OnBoarderCard card2;
        OnBoarderCard card3;
        OnBoarderCard card4;
        OnBoarderCard card5;
        boolean isTablet = PrirovanUtils.isTableDevice(this);

        // Slides 2, 3 and 4 have device-specific images, while slide 1 and the offline slide use
        // one image for all devices.
        int id_image_slide_02 = isTablet ? R.drawable.image_slide_02_tablet : R.drawable.image_slide_02_smartphone;
        int id_image_slide_03 = isTablet ? R.drawable.image_slide_03_tablet : R.drawable.image_slide_03_smartphone;
        int id_image_slide_04 = isTablet ? R.drawable.image_slide_04_tablet : R.drawable.image_slide_04_smartphone;

        card1 = new OnBoarderCard(
                getString(R.string.onboarder_slide_title_01),
                getString(R.string.onboarder_slide_description_01),
                R.drawable.image_slide_01_all);

        card2 = new OnBoarderCard(
                getString(R.string.onboarder_slide_title_02),
                getString(R.string.onboarder_slide_description_02),
                id_image_slide_02);

        card3 = new OnBoarderCard(
                getString(R.string.onboarder_slide_title_03),
                getString(R.string.onboarder_slide_description_03),
                id_image_slide_03);

        card4 = new OnBoarderCard(
                getString(R.string.onboarder_slide_offline_title),
                getString(R.string.onboarder_slide_offline_description),
                R.drawable.image_slide_offline);

        // card5 uses the slide 04 texts and image. It is placed after the offline card, so it is
        // the last page.
        card5 = new OnBoarderCard(
                getString(R.string.onboarder_slide_title_04),
                getString(R.string.onboarder_slide_description_04),
                id_image_slide_04);

        card1.setBackgroundColor(R.color.black_alpha);
        card2.setBackgroundColor(R.color.black_alpha);
        card3.setBackgroundColor(R.color.black_alpha);
        card4.setBackgroundColor(R.color.black_alpha);
        card5.setBackgroundColor(R.color.black_alpha);

        List<OnBoarderCard> pages = new ArrayList<>();
        pages.add(card1);
        pages.add(card2);
        pages.add(card3);
        pages.add(card4);
        pages.add(card5);

        // Same text colours for every page, applied in one pass after the list is built.
        for (OnBoarderCard page : pages) {
            page.setTitleColor(R.color.white);
            page.setDescriptionColor(R.color.grey_200);
        }

        setFinishButtonTitle(getString(R.string.onboarder_actions_continue));
        setSkipButtonTitle(getString(R.string.onboarder_actions_skip));
        showNavigationControls(true);

        // One background per page: five entries, matching the five cards.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.blue_gradient_bg);
        images.add(R.drawable.blue_gradient_bg);
        images.add(R.drawable.blue_gradient_bg);
        images.add(R.drawable.blue_gradient_bg);
        images.add(R.drawable.blue_gradient_bg);

        setImageBackground(images);
        setInactiveIndicatorColor(R.color.white_inactive);
        setActiveIndicatorColor(R.color.white);

        setOnboardPages(pages);
    }

    @Override
    public void onFinishButtonPressed() {
        finish();
    }

    /**
     * Overriding finish gives the slide-out animation to every exit that calls finish, including
     * the finish button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}

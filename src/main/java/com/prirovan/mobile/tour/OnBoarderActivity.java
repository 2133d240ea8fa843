/*
 * Builds a swipeable tour from cards that a subclass supplies. onCreate finds the views and wires
 * the buttons and the page listener, then setOnboardPages installs the adapter and one dot per
 * card. Every page change, whether by swipe or by the finish button, goes through showPage, which
 * swaps the background image and recolours the dots. Subclasses must call the setters after
 * super.onCreate, because the views are looked up there, and they decide what ending the tour
 * means in onFinishButtonPressed.
 */
package com.prirovan.mobile.tour;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirovan.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Guided tour: a pager of cards over a background image, with page dots, a Skip button and a
 * finish button that moves to the next card and, on the last one, ends the tour.
 */
public abstract class OnBoarderActivity extends AppCompatActivity {

    private ViewPager pager;
    private ImageView background;
    private LinearLayout indicators;
    private View controls;
    private Button skipButton;
    private Button finishButton;
    private List<OnBoarderCard> pages = new ArrayList<>();
    private List<Integer> backgrounds = new ArrayList<>();
    /**
     * These are colour resource ids, not colour values. showPage resolves them, so they must be
     * set before the page they should affect is shown.
     */
    private int activeIndicatorColor = android.R.color.white;
    private int inactiveIndicatorColor = android.R.color.darker_gray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarder_activity);

        pager = findViewById(R.id.onboarder_pager);
        background = findViewById(R.id.onboarder_background);
        indicators = findViewById(R.id.onboarder_indicators);
        controls = findViewById(R.id.onboarder_controls);
        skipButton = findViewById(R.id.onboarder_skip);
        finishButton = findViewById(R.id.onboarder_finish);

        skipButton.setOnClickListener(v -> onFinishButtonPressed());
        // Advances one card, or ends the tour past the last one. With 3 cards, pressing on index 2
        // gives next = 3, which is not below 3, so the tour finishes; with no cards, the first
        // press finishes.
        finishButton.setOnClickListener(v -> {
            int next = pager.getCurrentItem() + 1;
            if (next < pages.size()) {
                pager.setCurrentItem(next);
            } else {
                onFinishButtonPressed();
            }
        });
        // Fires on swipes and on setCurrentItem alike, which keeps the background and dots in step
        // with the visible card.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /**
     * Called when the tour ends, by Skip or by the finish button on the last card
     */
    public abstract void onFinishButtonPressed();

    public void setFinishButtonTitle(String title) {
        finishButton.setText(title);
    }

    public void setSkipButtonTitle(String title) {
        skipButton.setText(title);
    }

    public void showNavigationControls(boolean show) {
        controls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * @param drawableRes Background image of each card, in card order
     */
    public void setImageBackground(List<Integer> drawableRes) {
        // The list is kept as given; call this before setOnboardPages so the first card gets its
        // image.
        backgrounds = drawableRes;
    }

    public void setInactiveIndicatorColor(int colorRes) {
        inactiveIndicatorColor = colorRes;
    }

    public void setActiveIndicatorColor(int colorRes) {
        activeIndicatorColor = colorRes;
    }

    /**
     * Shows the cards, starting with the first one
     *
     * @param pages Cards of the tour
     */
    public void setOnboardPages(List<OnBoarderCard> pages) {
        // The list is kept, not copied, and the adapter reads it live; a fresh adapter replaces
        // any earlier one.
        this.pages = pages;
        pager.setAdapter(new CardsAdapter());

        // Each dot is an 8dp square converted to pixels: at density 2.0 that is 16px, with 8px on
        // each side.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        // Clears earlier dots so that a second call does not leave extras.
        indicators.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicators.addView(new View(this), params);
        }
        // Paints the first card directly rather than waiting for a page change.
        showPage(0);
    }

    private void showPage(int position) {
        // Fewer backgrounds than cards is allowed: with 2 images and 3 cards, card 2 keeps the
        // image of the card shown before it.
        if (position < backgrounds.size()) {
            background.setImageResource(backgrounds.get(position));
        }
        for (int i = 0; i < indicators.getChildCount(); i++) {
            int color = i == position ? activeIndicatorColor : inactiveIndicatorColor;
            indicators.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    private class CardsAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            OnBoarderCard card = pages.get(position);
            View view = getLayoutInflater().inflate(R.layout.onboarder_card, container, false);
            view.setBackgroundColor(ContextCompat.getColor(OnBoarderActivity.this, card.backgroundColor));

            ((ImageView) view.findViewById(R.id.onboarder_image)).setImageResource(card.imageRes);
            TextView title = view.findViewById(R.id.onboarder_title);
            title.setText(card.title);
            title.setTextColor(ContextCompat.getColor(OnBoarderActivity.this, card.titleColor));
            TextView description = view.findViewById(R.id.onboarder_description);
            description.setText(card.description);
            description.setTextColor(ContextCompat.getColor(OnBoarderActivity.this, card.descriptionColor));

            // The adapter must add the view itself. The view is also the key object that
            // isViewFromObject matches by identity and destroyItem removes.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

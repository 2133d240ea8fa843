/*
 * Keeps a single TabStrip as the scroll view's child and fills it with one view per adapter page
 * when a pager is set. PageListener forwards page scrolls to the strip, which stores position and
 * offset and redraws the indicator, and to scrollToTab, which moves the scroll view. Page
 * selection only flips each tab's selected state. setCustomTabView, and setDistributeEvenly if
 * wanted, must be called before setViewPager, since the tabs are built there.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip for a ViewPager: one tab per page, inflated from the layout given to
 * setCustomTabView and titled with the adapter's page title, and a line under the selected tab. Tapping a tab shows its page; paging moves the line and keeps the
 * selected tab in view. setViewPager may be called again to rebuild the tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int INDICATOR_HEIGHT_DP = 3;

    /**
     * The only child of the scroll view; tab views are added to it, so child indices equal page
     * positions.
     */
    private final TabStrip tabStrip;
    private final PageListener pageListener = new PageListener();
    private ViewPager viewPager;
    private boolean distributeEvenly;
    private int tabViewLayoutId;
    private int tabViewTextViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width when the tabs are narrower, which the
        // equal weights of distributeEvenly need.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Each tab is inflated from the layout; its title goes into the TextView with the given id.
     */
    public void setCustomTabView(@LayoutRes int layoutResId, @IdRes int textViewId) {
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first color is used, so at least one must be passed.
        tabStrip.setIndicatorColor(colors[0]);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // The adapter must already be set on the pager; it is used without a null check.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            TextView tabTitleView = tabView.findViewById(tabViewTextViewId);
            if (distributeEvenly) {
                // Width 0 with weight 1 gives every tab an equal share: 3 tabs in a 900 px strip
                // get 300 px each.
                tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            tabTitleView.setText(adapter.getPageTitle(i));
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView);
        }
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    private void scrollToTab(int position, float offset) {
        View selectedTab = tabStrip.getChildAt(position);
        if (selectedTab != null) {
            // Example: a tab at left 200 px, 100 px wide, with offset 0.5 scrolls to 250;
            // HorizontalScrollView clamps values past its scroll range.
            scrollTo(selectedTab.getLeft() + (int) (offset * selectedTab.getWidth()), 0);
        }
    }

    private int dp(int value) {
        // Truncates: 3 dp at density 2.625 is 7.875, giving 7 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left and offset runs from 0 to 1 toward the next, so the
            // indicator and the scroll follow the finger.
            tabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // Only the selected state changes here; the indicator is moved by onPageScrolled.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * The row of tabs; draws the indicator line under the selected tab.
     */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so without this the indicator would never be
            // drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
        }

        void setIndicatorColor(int color) {
            indicatorPaint.setColor(color);
            invalidate();
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            int left = selected.getLeft();
            int right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && next != null) {
                // Linear blend between the two tabs: left 0 and next left 300 at offset 0.25 give
                // 75; at the last tab next is null and the line stays put.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            int height = getHeight();
            canvas.drawRect(left, height - dp(INDICATOR_HEIGHT_DP), right, height, indicatorPaint);
        }
    }
}

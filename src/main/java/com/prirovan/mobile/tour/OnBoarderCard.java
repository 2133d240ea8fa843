/*
 * Holds one card's texts and resource ids, which OnBoarderActivity's adapter reads directly
 * through the package-private fields.
 */
package com.prirovan.mobile.tour;

/**
 * One page of the tour: an image with a title and a description. Colors are resource ids.
 */
public class OnBoarderCard {

    final String title;
    final String description;
    final int imageRes;
    /**
     * Defaults are a transparent background with a white title and description. The setters take
     * effect only when the card's view is next built.
     */
    int backgroundColor = android.R.color.transparent;
    int titleColor = android.R.color.white;
    int descriptionColor = android.R.color.white;

    public OnBoarderCard(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public void setBackgroundColor(int colorRes) {
        this.backgroundColor = colorRes;
    }

    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    public void setDescriptionColor(int colorRes) {
        this.descriptionColor = colorRes;
    }
}

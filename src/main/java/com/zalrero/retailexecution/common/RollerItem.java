/*
 * Pairs one image path with a mutable long-click flag that starts false. Only the constructor sets
 * the path, though the field itself is public.
 */
package com.zalrero.retailexecution.common;

public class RollerItem {
    public boolean wasLongClicked;
    public String imagePath;

    public RollerItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isWasLongClicked() {
        return wasLongClicked;
    }

    public void setWasLongClicked(boolean wasLongClicked) {
        this.wasLongClicked = wasLongClicked;
    }
}

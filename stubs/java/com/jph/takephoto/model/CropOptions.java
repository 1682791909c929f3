/*
 * Stand-in for TakePhoto 4's com.jph.takephoto.model.CropOptions: the aspect ratio of a crop.
 */
package com.jph.takephoto.model;

/**
 * Keeps only a crop aspect ratio, set through a chained Builder.
 */
public class CropOptions {

    private int aspectX;
    private int aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}

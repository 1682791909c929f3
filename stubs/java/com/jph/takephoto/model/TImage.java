/*
 * Stand-in for TakePhoto 4's com.jph.takephoto.model.TImage: a taken image's file.
 */
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}

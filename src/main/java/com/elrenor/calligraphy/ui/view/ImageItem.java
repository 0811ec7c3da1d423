package com.elrenor.calligraphy.ui.view;

/**
 * One cell of NineGridView: a local path and, for a video, its duration in ms (0 for an image).
 */
public class ImageItem {
    private long duration;
    private String path;

    public ImageItem(long duration, String path) {
        this.duration = duration;
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

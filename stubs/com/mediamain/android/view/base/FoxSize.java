// Stand-in for the Tuia (Fox) ad SDK (com.mediamain.android): a banner's size.
package com.mediamain.android.view.base;

public class FoxSize {
    private final int width;
    private final int height;
    private final String name;

    public FoxSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }
}

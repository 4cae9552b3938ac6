package com.cyvanex.tellefen.richeditor.model;

/**
 * A picture of a chapter: its address and the text position at which it was put in.
 */
public class MyImageVm {
    private String path;
    private int inputPos;

    public MyImageVm(String path, int inputPos) {
        this.path = path;
        this.inputPos = inputPos;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getInputPos() {
        return inputPos;
    }

    public void setInputPos(int inputPos) {
        this.inputPos = inputPos;
    }
}

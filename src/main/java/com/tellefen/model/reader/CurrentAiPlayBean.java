/*
 * Carries a content string plus two boolean flags and two int counters, each behind a plain getter
 * and setter. Until set, content is null, both flags are false and both numbers are 0.
 */
package com.tellefen.model.reader;

public class CurrentAiPlayBean {

    private String content;
    private boolean currentPlay;
    private boolean isBuyTips;
    private int position;
    private int repeatCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCurrentPlay() {
        return currentPlay;
    }

    public void setCurrentPlay(boolean currentPlay) {
        this.currentPlay = currentPlay;
    }

    public boolean isBuyTips() {
        return isBuyTips;
    }

    public void setBuyTips(boolean buyTips) {
        isBuyTips = buyTips;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}

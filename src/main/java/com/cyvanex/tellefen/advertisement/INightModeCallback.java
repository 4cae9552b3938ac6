package com.cyvanex.tellefen.advertisement;

/**
 * Implementers redraw their views whenever day or night mode switches.
 */
public interface INightModeCallback {
    /**
     * switch between day/night mode
     */
    void refreshUi();
}

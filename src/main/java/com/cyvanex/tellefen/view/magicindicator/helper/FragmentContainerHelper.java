/*
 * Gives an indicator a position for any index, including indexes beyond the title list, so it can
 * slide past either end. An index inside the list returns that title's data. An index outside it
 * copies the nearest end title and shifts it sideways by whole widths of that title.
 */
package com.cyvanex.tellefen.view.magicindicator.helper;

import com.cyvanex.widget.magicindicator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {

    /**
     * The position data at index; past either end, the nearest title's data shifted by whole
     * title widths.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        // The list must not be empty: an index of 0 or more would then reach get(-1) and a
        // negative index get(0), and both throw.
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData referenceData;
        int offset;
        if (index < 0) {
            // Example: index -2 shifts title 0 two of its widths to the left.
            offset = index;
            referenceData = positionDataList.get(0);
        } else {
            // Example: with 3 titles, index 4 gives offset 4 - 3 + 1 = 2, so the last title shifts
            // two widths to the right.
            offset = index - positionDataList.size() + 1;
            referenceData = positionDataList.get(positionDataList.size() - 1);
        }
        result.mLeft = referenceData.mLeft + offset * referenceData.width();
        // Only the horizontal edges move; top and bottom stay those of the reference title.
        result.mTop = referenceData.mTop;
        result.mRight = referenceData.mRight + offset * referenceData.width();
        result.mBottom = referenceData.mBottom;
        result.mContentLeft = referenceData.mContentLeft + offset * referenceData.width();
        result.mContentRight = referenceData.mContentRight + offset * referenceData.width();
        return result;
    }
}

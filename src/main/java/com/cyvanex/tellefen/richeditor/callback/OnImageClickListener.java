package com.cyvanex.tellefen.richeditor.callback;

import com.cyvanex.tellefen.richeditor.model.MyImageVm;

/**
 * Told by RichEditText when a picture of the text is tapped, or deleted with the text around it.
 */
public interface OnImageClickListener {

    void onClick(MyImageVm myImageVm);

    void onDelClick(String url, int cusPos);
}

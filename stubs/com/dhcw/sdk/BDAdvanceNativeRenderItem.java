// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): a native ad; none is ever handed out.
package com.dhcw.sdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface BDAdvanceNativeRenderItem {
    void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                    BDAdvanceNativeRenderListener.AdInteractionListener listener);
}

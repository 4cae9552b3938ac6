// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): hands out empty pages.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage();
    }

    public KsTubePage loadTubePage(KsScene scene, boolean hideTitle) {
        return new KsTubePage();
    }
}

// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): the entry point; its pages show nothing.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

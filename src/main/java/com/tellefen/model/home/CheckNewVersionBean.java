package com.tellefen.model.home;

import java.io.Serializable;

/**
 * The newest app version on the server: its number and name, release notes, download address and
 * whether the update is forced (1).
 */
public class CheckNewVersionBean implements Serializable {
    public int versionNumber;
    public String versions;
    public String notes;
    public String realeseUrl;
    public int isForceUpgrade;
}

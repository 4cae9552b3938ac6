/*
 * A serializable update-check answer with public fields, plain accessors and no logic.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class CheckNewVersionBean implements Serializable {

    /**
     * A plain int, not a boolean; a missing value reads 0.
     */
    public int isForceUpgrade;
    public String notes;
    public String realeseUrl;
    /**
     * versionNumber is an int and versions a string. They are stored separately, and nothing here
     * keeps one in step with the other, so compare versions by the int.
     */
    public int versionNumber;
    public String versions;

    public int getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public void setIsForceUpgrade(int isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRealeseUrl() {
        return realeseUrl;
    }

    public void setRealeseUrl(String realeseUrl) {
        this.realeseUrl = realeseUrl;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}

/*
 * Carries a single nullable Integer status, read and written through its getter and setter.
 */
package com.cyvanex.config.tool;

public final class NewPeopleEvent {

    private Integer status;

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

}

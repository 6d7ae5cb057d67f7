/*
 * Mutable holder for a list of any kind of element, which setList replaces as a whole reference.
 */
package com.raldeza.player.data.model;

import java.util.List;

public final class HomeRecentModel {

    public HomeRecentModel(List<? extends Object> list) {
        this.list = list;
    }

    /**
     * The cast only changes the static element type; the list returned is the stored reference
     * itself.
     */
    public final List<Object> getList() {
        return (List<Object>) list;
    }

    public final void setList(List<? extends Object> list) {
        this.list = list;
    }

    private List<? extends Object> list;

}

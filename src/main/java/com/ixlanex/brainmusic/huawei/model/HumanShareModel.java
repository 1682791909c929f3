/*
 * Wraps a single HumanListModel reference, passed to the constructor or set later; the no-argument
 * constructor leaves it null.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanShareModel {

    private HumanListModel model;

    public HumanShareModel() {
    }

    public HumanShareModel(HumanListModel model) {
        this.model = model;
    }

    public HumanListModel getModel() {
        return model;
    }

    public void setModel(HumanListModel model) {
        this.model = model;
    }
}

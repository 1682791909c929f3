package com.ixlanex.brainmusic.huawei.model;

/**
 * One row of the help list (GET help). Rows with a negative help_id are local actions added by
 * HelpActivity: -1 white list, -2 background-play permission guide, -3 send the sleep log.
 */
public class HelpListModel {
    /**
     * help_id : 12
     * help_title : 如何设置闹钟
     * help_link : https://...
     */

    private int help_id;
    private String help_title;
    private String help_link;

    /**
     * fastjson builds rows through this one.
     */
    public HelpListModel() {
    }

    public HelpListModel(int help_id, String help_title) {
        this.help_id = help_id;
        this.help_title = help_title;
    }

    public int getHelp_id() {
        return help_id;
    }

    public void setHelp_id(int help_id) {
        this.help_id = help_id;
    }

    public String getHelp_title() {
        return help_title;
    }

    public void setHelp_title(String help_title) {
        this.help_title = help_title;
    }

    public String getHelp_link() {
        return help_link;
    }

    public void setHelp_link(String help_link) {
        this.help_link = help_link;
    }
}

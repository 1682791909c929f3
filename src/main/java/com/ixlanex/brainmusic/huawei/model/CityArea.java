package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

/**
 * One region of GET common/area with its sub-areas; the picker shows the names in two columns.
 */
public class CityArea {
    /**
     * area_id : 1
     * area_name : 北京
     * area_sub : [{"area_id":101,"area_name":"朝阳区"}]
     */

    private int area_id;
    private String area_name;
    private List<AreaSubBean> area_sub;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<AreaSubBean> getArea_sub() {
        return area_sub;
    }

    public void setArea_sub(List<AreaSubBean> area_sub) {
        this.area_sub = area_sub;
    }

    /**
     * Text the picker shows for this region.
     */
    public String getPickerViewText() {
        return area_name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }

    /**
     * A sub-area; its area_id is what the member's address is saved as.
     */
    public static class AreaSubBean {
        private int area_id;
        private String area_name;

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getPickerViewText() {
            return area_name;
        }

        @Override
        public String toString() {
            return getPickerViewText();
        }
    }
}

/*
 * Holds lists of permission guide steps: one Action list for each of four named vendor ROM fields,
 * plus a defaultRom list. Each Action carries a name, an int type, a description, a second
 * description field descRed, and an image string. None of the lists is created here, so any list
 * that is never set stays null. The getters return the stored list objects themselves.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class RomPermissionModel {
    private List<Action> huawei;
    private List<Action> xiaomi;
    private List<Action> vivo;
    private List<Action> oppo;
    private List<Action> defaultRom;

    public List<Action> getHuawei() {
        return huawei;
    }

    public void setHuawei(List<Action> huawei) {
        this.huawei = huawei;
    }

    public List<Action> getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(List<Action> xiaomi) {
        this.xiaomi = xiaomi;
    }

    public List<Action> getVivo() {
        return vivo;
    }

    public void setVivo(List<Action> vivo) {
        this.vivo = vivo;
    }

    public List<Action> getOppo() {
        return oppo;
    }

    public void setOppo(List<Action> oppo) {
        this.oppo = oppo;
    }

    public List<Action> getDefaultRom() {
        return defaultRom;
    }

    public void setDefaultRom(List<Action> defaultRom) {
        this.defaultRom = defaultRom;
    }

    /**
     * Plain value holder; its type field is an int whose values get no meaning or check in this
     * class.
     */
    public static class Action {

        private String name;
        private int type;
        private String desc;
        /**
         * Kept separate from desc; this class never combines the two strings.
         */
        private String descRed;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDescRed() {
            return descRed;
        }

        public void setDescRed(String descRed) {
            this.descRed = descRed;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}

/*
 * Holds a member's profile and session fields as a serializable bean. Beyond plain accessors, it
 * derives a display name and computes an age from a birthday stored in seconds. It also keeps
 * payFunc as a list of function codes without duplicates, which grows by one slot for each new
 * code.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * 会员信息
 */
public class Member implements Serializable {
	private static final long serialVersionUID = -5255688598000767578L;
	public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    private String wcname;
    private String name;
    private String mobile;
    private String viplevel;
    private String imgurl;
    private String qq;
    private String sex;
    private String location;
    private String state;
    private String lastlogin;
    private String token;
    private int isfirst;
    private Long birthday;
    private String signature;
    private String wb;
    private String openid;
    private String fb;
    /**
     * Starts empty, so the fallback display name does not contain the text "null" unless
     * setHtid(null) is called.
     */
    private String htid = "";
    private String deepProGivingTips;
    private int[] payFunc;

    public String getWcname() {
        return wcname;
    }

    public String getMemberName() {
        // Prefers name, then wcname, then the prefix "用户" followed by htid; TextUtils.isEmpty
        // treats null and "" alike, so an empty name also falls through.
        return TextUtils.isEmpty(getName()) ? (TextUtils.isEmpty(getWcname()) ? ("用户" + htid) : wcname) : getName();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWcname(String wcname) {
        this.wcname = wcname;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    /**
     * Returns null until setBirthday is called, which getAge relies on; the setter takes a
     * primitive, so it cannot reset the value to null.
     */
    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getWb() {
        return wb;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public String getFb() {
        return fb;
    }

    public void setFb(String fb) {
        this.fb = fb;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHtid() {
        return htid;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public String getDeepProGivingTips() {
        return deepProGivingTips;
    }

    public void setDeepProGivingTips(String deepProGivingTips) {
        this.deepProGivingTips = deepProGivingTips;
    }

    public Integer getAge() {
        if (getBirthday() == null)
            return null;
        int age;

        // 生日以秒为单位
        Date birthDate = new Date(1000*getBirthday());
        Calendar cal = Calendar.getInstance();

        // A birthday in the future yields age 0 rather than a negative number.
        if (cal.getTime().before(birthDate)) {
            age = 0;
        } else {
            int yearNow = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added to both months; the same shift on
            // each side keeps the comparison correct.
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DATE);
            cal.setTime(birthDate);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = cal.get(Calendar.DATE);
            age = yearNow - yearBirth;

            // The year difference drops by one when this year's birthday hasn't come yet. With a
            // year difference of 30, now month 5 day 10 against birth month 5 day 12 gives 29,
            // while birth month 4 gives 30.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        age--;
                    }
                } else {
                    age--;
                }
            }
        }
        return age;
    }

    public int[] getPayfunc() {
        return payFunc;
    }

    public void setPayfunc(int[] payFunc) {
        this.payFunc = payFunc;
    }

    /**
     * A null array and an empty array both mean no function is owned.
     */
    public boolean isHaveFunc(int func) {
        if (payFunc == null || payFunc.length <= 0)
            return false;
        for (int payFunc : this.payFunc) {
            if (payFunc == func)
                return true;
        }
        return false;
    }

    /**
     * A null array becomes a one-element array. Otherwise the code is appended only if it is
     * absent, by copying into an array one longer. For example, {2,5} plus 7 gives {2,5,7}, while
     * {2,5} plus 5 stays {2,5}.
     */
    public void addPayFunc(int func) {
        if (payFunc == null) {
            payFunc = new int[]{func};
            return;
        } else if (!isHaveFunc(func)){
            int[] newFuncs = new int[payFunc.length + 1];
            for (int i = 0; i < payFunc.length ; i++) {
                newFuncs[i] = payFunc[i];
            }
            newFuncs[payFunc.length] = func;
            payFunc = newFuncs;
        }
    }
}

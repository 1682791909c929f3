/*
 * Serializable value object for one purchasable item, holding its price text, display values, an
 * optional coupon ticket and a list of cover images. It has no logic: every member is a plain
 * field with a getter and setter, and the two nested static classes hold the ticket and cover
 * entries. Unset int fields read 0 and unset references read null.
 */
package com.priteza.cosleep.library.model;

import java.io.Serializable;
import java.util.List;

public class VipPrice implements Serializable {

    /**
     * Fixed so the serialized form stays readable across builds; without it Java computes an ID
     * from the class shape, and adding or removing a member would make older serialized data fail
     * to load with InvalidClassException.
     */
    private final static long serialVersionUID = -6919145734786409958L;
    /**
     * This is an int while goods_ticket_coupon next to it is a String, so the two cannot be
     * compared or summed without converting one.
     */
    private int goods_subscribe_coupon;
    private String goods_ticket_coupon;
    /**
     * The only camelCase field, so its JavaBeans property is localCouponsDiscountMax, while the
     * others keep their underscores, e.g. getGoods_id gives the property goods_id.
     */
    private int localCouponsDiscountMax;
    private int goods_default;
    private String goods_badge_text;
    private int goods_id;
    private String goods_name;
    /**
     * Prices are held as text, not numbers, so any arithmetic or comparison needs the caller to
     * parse them; a null or non-numeric value is stored as given.
     */
    private String goods_price;
    private String goods_price_origin;
    private int goods_recommend;
    private String goods_tips;
    private String goods_product_id;
    private String goods_price_first_month;
    private int goods_auto_renew;
    /**
     * Null unless set, so callers must check it before reading ticket details.
     */
    private CouponTicketBean coupon_ticket;
    /**
     * May be null as well as empty.
     */
    private List<CoverListBean> cover_list;

    public int getGoods_subscribe_coupon() {
        return goods_subscribe_coupon;
    }

    public void setGoods_subscribe_coupon(int goods_subscribe_coupon) {
        this.goods_subscribe_coupon = goods_subscribe_coupon;
    }

    public String getGoods_ticket_coupon() {
        return goods_ticket_coupon;
    }

    public void setGoods_ticket_coupon(String goods_ticket_coupon) {
        this.goods_ticket_coupon = goods_ticket_coupon;
    }

    public int getLocalCouponsDiscountMax() {
        return localCouponsDiscountMax;
    }

    public void setLocalCouponsDiscountMax(int localCouponsDiscountMax) {
        this.localCouponsDiscountMax = localCouponsDiscountMax;
    }

    public int getGoods_default() {
        return goods_default;
    }

    public void setGoods_default(int goods_default) {
        this.goods_default = goods_default;
    }

    public String getGoods_badge_text() {
        return goods_badge_text;
    }

    public void setGoods_badge_text(String goods_badge_text) {
        this.goods_badge_text = goods_badge_text;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price_origin() {
        return goods_price_origin;
    }

    public void setGoods_price_origin(String goods_price_origin) {
        this.goods_price_origin = goods_price_origin;
    }

    /**
     * Only the getter carries the deprecation mark, so reading this field warns at compile time
     * while writing it does not.
     */
    @Deprecated
    public int getGoods_recommend() {
        return goods_recommend;
    }

    public void setGoods_recommend(int goods_recommend) {
        this.goods_recommend = goods_recommend;
    }

    public String getGoods_tips() {
        return goods_tips;
    }

    public void setGoods_tips(String goods_tips) {
        this.goods_tips = goods_tips;
    }

    public String getGoods_product_id() {
        return goods_product_id;
    }

    public void setGoods_product_id(String goods_product_id) {
        this.goods_product_id = goods_product_id;
    }

    public String getGoods_price_first_month() {
        return goods_price_first_month;
    }

    public void setGoods_price_first_month(String goods_price_first_month) {
        this.goods_price_first_month = goods_price_first_month;
    }

    public int getGoods_auto_renew() {
        return goods_auto_renew;
    }

    public void setGoods_auto_renew(int goods_auto_renew) {
        this.goods_auto_renew = goods_auto_renew;
    }

    public CouponTicketBean getCoupon_ticket() {
        return coupon_ticket;
    }

    public void setCoupon_ticket(CouponTicketBean coupon_ticket) {
        this.coupon_ticket = coupon_ticket;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public List<CoverListBean> getCover_list() {
        return cover_list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here.
     */
    public void setCover_list(List<CoverListBean> cover_list) {
        this.cover_list = cover_list;
    }

    /**
     * Ticket entry held in coupon_ticket; like the outer class it is a plain holder with no
     * validation, so every unset int reads 0.
     */
    public static class CouponTicketBean {

        /**
         * Every numeric ticket value, including ticket_used and ticket_vip_only, is an int; no
         * field here is boolean, so any yes or no reading of a value is left to callers.
         */
        private int ticket_id;
        private String ticket_label;
        private String ticket_title;
        private int ticket_type;
        private int ticket_expires;
        private int ticket_coupon;
        private int ticket_threshold;
        private int ticket_used;
        private String ticket_rules;
        private int ticket_vip_only;

        public int getTicket_id() {
            return ticket_id;
        }

        public void setTicket_id(int ticket_id) {
            this.ticket_id = ticket_id;
        }

        public String getTicket_label() {
            return ticket_label;
        }

        public void setTicket_label(String ticket_label) {
            this.ticket_label = ticket_label;
        }

        public String getTicket_title() {
            return ticket_title;
        }

        public void setTicket_title(String ticket_title) {
            this.ticket_title = ticket_title;
        }

        public int getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(int ticket_type) {
            this.ticket_type = ticket_type;
        }

        public int getTicket_expires() {
            return ticket_expires;
        }

        public void setTicket_expires(int ticket_expires) {
            this.ticket_expires = ticket_expires;
        }

        public int getTicket_coupon() {
            return ticket_coupon;
        }

        public void setTicket_coupon(int ticket_coupon) {
            this.ticket_coupon = ticket_coupon;
        }

        public int getTicket_threshold() {
            return ticket_threshold;
        }

        public void setTicket_threshold(int ticket_threshold) {
            this.ticket_threshold = ticket_threshold;
        }

        public int getTicket_used() {
            return ticket_used;
        }

        public void setTicket_used(int ticket_used) {
            this.ticket_used = ticket_used;
        }

        public String getTicket_rules() {
            return ticket_rules;
        }

        public void setTicket_rules(String ticket_rules) {
            this.ticket_rules = ticket_rules;
        }

        public int getTicket_vip_only() {
            return ticket_vip_only;
        }

        public void setTicket_vip_only(int ticket_vip_only) {
            this.ticket_vip_only = ticket_vip_only;
        }
    }

    /**
     * One entry of cover_list: an int id with a URL string and a theme string, none of them
     * checked.
     */
    public static class CoverListBean {

        private int cover_id;
        private String cover_url;
        private String cover_theme;

        public String getCover_theme() {
            return cover_theme;
        }

        public void setCover_theme(String cover_theme) {
            this.cover_theme = cover_theme;
        }

        public int getCover_id() {
            return cover_id;
        }

        public void setCover_id(int cover_id) {
            this.cover_id = cover_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }
    }
}

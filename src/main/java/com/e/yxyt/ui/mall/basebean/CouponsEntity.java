/*
 * Holds one coupon as the mall screens receive it: its value, its kind, its display texts and
 * colours, and jump targets for the item and its button. Plain getters and setters make up most of
 * the class. A few helpers parse text into numbers and fall back to zero when parsing fails
 * instead of throwing. A constructor that takes only an id builds a placeholder entry whose title
 * marks the choice of using no coupon.
 */
package com.e.yxyt.ui.mall.basebean;

import java.io.Serializable;

public class CouponsEntity implements Serializable {

    // 优惠券ID

    private int id;
    /**
     * Template id, kept apart from id, which identifies this single coupon.
     */
    private int coupon_template_id;
    //面值
    private Object count;
    //1.代金券 2.折扣券
    private int type;
    //标题
    private String title;
    /**
     * Numeric status code, shown to the user through status_text.
     */
    private int status;
    private String status_text;
    //使用条件
    private String limit_text;
    //卡券来源标志
    private int from_type;
    /**
     * Image for the source badge, paired with from_type and from_text.
     */
    private String from_img;
    //标签
    private String from_text;

    public String getButton_background_color() {
        return button_background_color;
    }

    public void setButton_background_color(String button_background_color) {
        this.button_background_color = button_background_color;
    }

    //item跳转
    private int item_jump_id;
    /**
     * Parameters for the item jump, stored as an unparsed string next to item_jump_id.
     */
    private String item_jump_params$$;
    //描述
    private String describe;
    //跳转
    private int button_jump_id;
    //button字体颜色
    private String button_color;
    //button描述
    private String button_name;
    /**
     * Parameters for the button jump, stored as an unparsed string next to button_jump_id.
     */
    private String button_params$$;

    //button背景颜色
    private String button_background_color;
    /**
     * Left-side title and description, set separately from title and describe.
     */
    private String left_title;
    private String left_describe;

    public String getLimit_price() {
        return limit_price;
    }

    public void setLimit_price(String limit_price) {
        this.limit_price = limit_price;
    }

    /**
     * Minimum spend kept as text, apart from the readable condition in limit_text.
     */
    private String limit_price;


    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    /**
     * Expiry time kept as text, with no date parsing done in this class.
     */
    private String expire_time;


    /**
     * Layout selector for list rendering, which lets one list mix coupon rows with other rows.
     */
    private int view_type;

    public String getLeft_describe() {
        return left_describe;
    }

    public void setLeft_describe(String left_describe) {
        this.left_describe = left_describe;
    }

    /**
     * No-argument constructor for code that fills the fields through setters.
     */
    public CouponsEntity() {
    }

    public CouponsEntity(int id, String title) {
        this.id = id;
        this.title = title;
    }

    // 用于“不使用优惠券”选项
    public CouponsEntity(int id) {
        // The id given here marks the option to use no coupon, and the title is fixed text so the
        // option can sit in the same list as real coupons.
        this.id = id;
        this.title = "不使用优惠券";
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public int getStatus() {
        return status;
    }

    public String getLimit_text() {
        return limit_text;
    }

    public void setLimit_text(String limit_text) {
        this.limit_text = limit_text;
    }

    public String getFrom_img() {
        return from_img;
    }

    public void setFrom_img(String from_img) {
        this.from_img = from_img;
    }

    public String getFrom_text() {
        return from_text;
    }

    public void setFrom_text(String from_text) {
        this.from_text = from_text;
    }

    public int getItem_jump_id() {
        return item_jump_id;
    }

    public void setItem_jump_id(int item_jump_id) {
        this.item_jump_id = item_jump_id;
    }

    public String getItem_jump_params$$() {
        return item_jump_params$$;
    }

    public void setItem_jump_params$$(String item_jump_params$$) {
        this.item_jump_params$$ = item_jump_params$$;
    }

    public int getButton_jump_id() {
        return button_jump_id;
    }

    public void setButton_jump_id(int button_jump_id) {
        this.button_jump_id = button_jump_id;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getButton_params$$() {
        return button_params$$;
    }

    public void setButton_params$$(String button_params$$) {
        this.button_params$$ = button_params$$;
    }

    private String money;
    private String money_unit;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_unit() {
        return money_unit;
    }

    public void setMoney_unit(String money_unit) {
        this.money_unit = money_unit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    /**
     * Parses value as a double; for "12.5" it returns 12.5, and for null or "abc" the exception is
     * caught, printed, and 0 is returned.
     */
    public double getDoubleValue(String value) {
        double money = 0;
        try {
            money = Double.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoupon_template_id() {
        return coupon_template_id;
    }

    public void setCoupon_template_id(int coupon_template_id) {
        this.coupon_template_id = coupon_template_id;
    }

    public String getCountUnit() {
        // Only type 2 (discount) gives the discount unit; every other type, including 1 and an
        // unset 0, gives the currency unit.
        return type == 2 ? "折" : "元";
    }

    public Object getCount() {
        return count;
    }

    /**
     * String.valueOf on an Object never throws, so a null count gives the text "null", not the
     * empty default.
     */
    public String getStringCount() {
        String balance = "";
        try {
            balance = String.valueOf(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return balance;
    }

    /**
     * Works through the text form of count: Integer 5 gives 5, but a Double 5.0 becomes "5.0",
     * fails Integer parsing and returns 0, as does a null count.
     */
    public int getIntegerCount() {
        int balance = 0;
        try {
            balance = Integer.valueOf(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return balance;
    }

    /**
     * Takes any object, because face value may arrive as a number or as text; the getters above
     * convert it when read.
     */
    public void setCount(Object count) {
        this.count = count;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLeft_title() {
        return left_title;
    }

    public void setLeft_title(String left_title) {
        this.left_title = left_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds the state of a phone-call request: the stage, the flags, the allowed and excluded
 * contacts, and two ConditionBean objects that describe the callee and the caller by number,
 * prefix, suffix, operator, attribution, label and number length. The string constants are
 * identical to the ConditionBean field names. For example, OPERATOR is "operator", so code can
 * name a condition field by key. The second constructor builds a target condition from a
 * PhoneRechargeEntity. Apart from that, the class only stores and returns values.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

/**
 * 呼叫实体类
 */
public class CallEntity implements Serializable {
    /**
     * 手机号码
     */
    public static final String PHONE_NUM = "phoneNum";
    /**
     * 非手机号码
     */
    public static final String NOT_PHONE_NUM = "notPhoneNum";
    /**
     * 手机号码前缀
     */
    public static final String PHONE_NUM_PREFIX = "phoneNumPrefix";
    /**
     * 非手机号码前缀
     */
    public static final String NOT_PHONE_NUM_PREFIX = "notPhoneNumPrefix";
    /**
     * 手机号码后缀
     */
    public static final String PHONE_NUM_SUFFIX = "phoneNumSuffix";
    /**
     * 非手机号码后缀
     */
    public static final String NOT_PHONE_NUM_SUFFIX = "notPhoneNumSuffix";
    /**
     * 运营商
     */
    public static final String OPERATOR = "operator";
    /**
     * 非运营商
     */
    public static final String NOT_OPERATOR = "notOperator";
    /**
     * 归属地
     */
    public static final String ATTRIBUTION = "attribution";
    /**
     * 非归属地
     */
    public static final String NOT_ATTRIBUTION = "notAttribution";
    /**
     * 标签
     */
    public static final String LABEL = "label";
    /**
     * 非标签
     */
    public static final String NOT_LABEL = "notLabel";
    /**
     * BOOLEAN全部正常
     */
    public static final String ALL_OK = "allOk";
    /**
     * 号码位数 INT
     */
    public static final String NUM_INDEX = "numIndex";
    /**
     * 非号码位数 INT
     */
    public static final String NOT_NUM_INDEX = "notNumIndex";

    /**
     * 序列号
     */
    private static final long serialVersionUID = 3213830449400660827L;
    /**
     * 当前阶段
     */
    private String currentStage;
    /**
     * 免提
     */
    private String handsFree;
    /**
     * 想要呼叫
     */
    private String wantCall;
    /**
     * 拨打电话前的通知
     */
    private String wantQuery;
    /**
     * 当前会话的key值
     */
    private String chatKey;
    /**
     * 允许呼叫的的联系人
     */
    private String contacts;
    /**
     * 不允许呼叫的联系人
     */
    private String notContacts;
    /**
     * 取消
     */
    private String wantCancel;
    /**
     * 接听的卡的id
     */
    private String card;
    /**
     * 备选号码
     */
    private String alternativeTargetNum;
    /**
     * 司机的手机号码
     */
    private String driverPhoneNum;

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public void setDriverPhoneNum(String driverPhoneNum) {
        this.driverPhoneNum = driverPhoneNum;
    }

    /**
     * 被叫方条件
     */
    private ConditionBean targetCondition;
    /**
     * 主叫方条件
     */
    private ConditionBean ownCondition;

    public String getAlternativeTargetNum() {
        return alternativeTargetNum;
    }

    public void setAlternativeTargetNum(String alternativeTargetNum) {
        this.alternativeTargetNum = alternativeTargetNum;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Leaves every field null, including both conditions. It has to be written out because
     * declaring the other constructor removes the default one.
     */
    public CallEntity() {
    }

    // 赋值充值号码、 充值标签 号码条件
    public CallEntity(PhoneRechargeEntity phoneRecharge) {
        // phoneRecharge must not be null: the first getter call would throw NullPointerException
        // before any field is set.
        setContacts(phoneRecharge.getContacts());
        setNotContacts(phoneRecharge.getNotContacts());
        // A new ConditionBean is made on each call, so entities built from the same recharge
        // object never share a condition.
        ConditionBean targetCondition = new ConditionBean();
        // Ten condition fields are copied. attribution and notAttribution are not, so they stay
        // null. allOk stays false, and numIndex and notNumIndex stay 0.
        targetCondition.setPhoneNum(phoneRecharge.getPhoneNum());
        targetCondition.setNotPhoneNum(phoneRecharge.getNotPhoneNum());
        targetCondition.setPhoneNumPrefix(phoneRecharge.getPhoneNumPrefix());
        targetCondition.setNotPhoneNumPrefix(phoneRecharge.getNotPhoneNumPrefix());
        targetCondition.setPhoneNumSuffix(phoneRecharge.getPhoneNumSuffix());
        targetCondition.setNotPhoneNumSuffix(phoneRecharge.getNotPhoneNumSuffix());
        targetCondition.setLabel(phoneRecharge.getLabel());
        targetCondition.setNotLabel(phoneRecharge.getNotLabel());
        targetCondition.setOperator(phoneRecharge.getOperator());
        targetCondition.setNotOperator(phoneRecharge.getNotOperator());
        // Only contacts, notContacts and targetCondition are filled by this constructor.
        // ownCondition, currentStage and the other string fields remain null.
        setTargetCondition(targetCondition);
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public String getHandsFree() {
        return handsFree;
    }

    public void setHandsFree(String is) {
        this.handsFree = is;
    }

    public String getWantCall() {
        return wantCall;
    }

    public void setWantCall(String wantCall) {
        this.wantCall = wantCall;
    }

    public String getWantQuery() {
        return wantQuery;
    }

    public void setWantQuery(String wantQuery) {
        this.wantQuery = wantQuery;
    }

    public String getChatKey() {
        return chatKey;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getNotContacts() {
        return notContacts;
    }

    public void setNotContacts(String notContacts) {
        this.notContacts = notContacts;
    }

    public String getWantCancel() {
        return wantCancel;
    }

    public void setWantCancel(String wantCancel) {
        this.wantCancel = wantCancel;
    }

    /**
     * Returns the stored bean, not a copy. Changes made through it alter this entity's condition
     * directly.
     */
    public ConditionBean getTargetCondition() {
        return targetCondition;
    }

    public void setTargetCondition(ConditionBean targetCondition) {
        this.targetCondition = targetCondition;
    }

    public ConditionBean getOwnCondition() {
        return ownCondition;
    }

    public void setOwnCondition(ConditionBean ownCondition) {
        this.ownCondition = ownCondition;
    }

    /**
     * Most criteria come in pairs, a value and its "not" counterpart. Each field name matches one
     * of the outer string constants, such as LABEL "label" and NOT_LABEL "notLabel", and ALL_OK,
     * NUM_INDEX and NOT_NUM_INDEX name the three primitive fields.
     */
    public static class ConditionBean implements Serializable {
        /**
         * 序列号
         */
        private static final long serialVersionUID = 91104191067361936L;

        /**
         * 手机号码
         */
        private String phoneNum;
        /**
         * 非手机号码
         */
        private String notPhoneNum;
        /**
         * 手机号码前缀
         */
        private String phoneNumPrefix;
        /**
         * 非手机号码前缀
         */
        private String notPhoneNumPrefix;
        /**
         * 手机号码后缀
         */
        private String phoneNumSuffix;
        /**
         * 非手机号码后缀
         */
        private String notPhoneNumSuffix;
        /**
         * 运营商
         */
        private String operator;
        /**
         * 非运营商
         */
        private String notOperator;
        /**
         * 归属地
         */
        private String attribution;
        /**
         * 非归属地
         */
        private String notAttribution;
        /**
         * 标签
         */
        private String label;
        /**
         * 非标签
         */
        private String notLabel;
        /**
         * 全部正常
         */
        private boolean allOk;
        /**
         * 具体号码位数
         */
        private int numIndex;
        /**
         * 具体不等于号码位数
         */
        private int notNumIndex;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getNotPhoneNum() {
            return notPhoneNum;
        }

        public void setNotPhoneNum(String notPhoneNum) {
            this.notPhoneNum = notPhoneNum;
        }

        public String getPhoneNumPrefix() {
            return phoneNumPrefix;
        }

        public void setPhoneNumPrefix(String phoneNumPrefix) {
            this.phoneNumPrefix = phoneNumPrefix;
        }

        public String getNotPhoneNumPrefix() {
            return notPhoneNumPrefix;
        }

        public void setNotPhoneNumPrefix(String notPhoneNumPrefix) {
            this.notPhoneNumPrefix = notPhoneNumPrefix;
        }

        public String getPhoneNumSuffix() {
            return phoneNumSuffix;
        }

        public void setPhoneNumSuffix(String phoneNumSuffix) {
            this.phoneNumSuffix = phoneNumSuffix;
        }

        public String getNotPhoneNumSuffix() {
            return notPhoneNumSuffix;
        }

        public void setNotPhoneNumSuffix(String notPhoneNumSuffix) {
            this.notPhoneNumSuffix = notPhoneNumSuffix;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getNotOperator() {
            return notOperator;
        }

        public void setNotOperator(String notOperator) {
            this.notOperator = notOperator;
        }

        public String getAttribution() {
            return attribution;
        }

        public void setAttribution(String attribution) {
            this.attribution = attribution;
        }

        public String getNotAttribution() {
            return notAttribution;
        }

        public void setNotAttribution(String notAttribution) {
            this.notAttribution = notAttribution;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getNotLabel() {
            return notLabel;
        }

        public void setNotLabel(String notLabel) {
            this.notLabel = notLabel;
        }

        /**
         * allOk is a primitive boolean, so a condition that was never set reads as false.
         */
        public boolean isAllOk() {
            return allOk;
        }

        public void setAllOk(boolean allOk) {
            this.allOk = allOk;
        }

        /**
         * The primitive default is 0, so a number length of 0 that was set on purpose looks the
         * same as one never set. notNumIndex behaves the same way.
         */
        public int getNumIndex() {
            return numIndex;
        }

        /**
         * The parameter is named index, but the value is stored in numIndex, the field that
         * getNumIndex reads.
         */
        public void setNumIndex(int index) {
            this.numIndex = index;
        }

        public int getNotNumIndex() {
            return notNumIndex;
        }

        public void setNotNumIndex(int notNumIndex) {
            this.notNumIndex = notNumIndex;
        }
    }
}

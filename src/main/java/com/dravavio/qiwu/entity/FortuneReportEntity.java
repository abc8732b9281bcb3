/*
 * Carries one report for an order and a child order, split into three sections held in nested
 * beans: wealth, working and leave-alone. Each section has a begin date, an end date and an
 * ArrayList of rated entries. Every entry pairs float rates with text fields such as title,
 * message and effect. The outer class extends BaseEntity and does not list Serializable itself, so
 * whether it can be serialized depends on BaseEntity; the nested section and entry types each
 * implement Serializable directly. All members are plain accessors with no validation, so they can
 * be set in any order.
 */
package com.dravavio.qiwu.entity;

import com.dravavio.qiwu.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FortuneReportEntity extends BaseEntity {

    /**
     * Version tag for serialized forms of this class; changing it makes data written with the old
     * value fail to load. Each nested class has its own tag, checked only against that class, so
     * the values need not differ from one another.
     */
    private static final long serialVersionUID = 8455689734128990336L;
    /**
     * orderId and childOrderId are independent Strings. Nothing here links them or checks that
     * either is present, and both stay null until set.
     */
    private String orderId;
    /**
     * Each section field is null until set, so a report can carry any subset of the three sections
     * and readers must null-check each one.
     */
    private LiveFortuneWealthBean liveFortuneWealth;
    private String childOrderId;
    private LiveFortuneWorkingBean liveFortuneWorking;
    private LiveFortuneLeaveAloneBean liveFortuneLeaveAlone;
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public LiveFortuneWealthBean getLiveFortuneWealth() {
        return liveFortuneWealth;
    }

    public void setLiveFortuneWealth(LiveFortuneWealthBean liveFortuneWealth) {
        this.liveFortuneWealth = liveFortuneWealth;
    }

    public String getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    public LiveFortuneWorkingBean getLiveFortuneWorking() {
        return liveFortuneWorking;
    }

    public void setLiveFortuneWorking(LiveFortuneWorkingBean liveFortuneWorking) {
        this.liveFortuneWorking = liveFortuneWorking;
    }

    public LiveFortuneLeaveAloneBean getLiveFortuneLeaveAlone() {
        return liveFortuneLeaveAlone;
    }

    public void setLiveFortuneLeaveAlone(LiveFortuneLeaveAloneBean liveFortuneLeaveAlone) {
        this.liveFortuneLeaveAlone = liveFortuneLeaveAlone;
    }

    /**
     * Static nested class, so it holds no reference to an outer report and can be created and
     * serialized on its own. Its begin and end dates are unparsed Strings.
     */
    public static class LiveFortuneWealthBean implements Serializable {

        private static final long serialVersionUID = -1333848143864587948L;
        private String beginDate;
        private String endDate;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and a
         * caller holding another List type must copy it first. The getter returns the stored list
         * itself, so changes made to it show up in the report.
         */
        private ArrayList<WealthHandCutRateBean> wealthHandCutRate;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public ArrayList<WealthHandCutRateBean> getWealthHandCutRate() {
            return wealthHandCutRate;
        }

        public void setWealthHandCutRate(ArrayList<WealthHandCutRateBean> wealthHandCutRate) {
            this.wealthHandCutRate = wealthHandCutRate;
        }

        /**
         * One rated entry of the wealth section. manmonRate and viceManmonRate are floats that
         * read as 0.0f when never set. handCutRate is a String, so any arithmetic on it needs the
         * caller to parse it first.
         */
        public static class WealthHandCutRateBean implements Serializable {

            private static final long serialVersionUID = 4599540980846871970L;
            /**
             * helpness and helpless are separate fields, and no link between them is enforced. The
             * same pair appears in each entry type of this file.
             */
            private String helpness;
            private float viceManmonRate;
            private String effect;
            private float manmonRate;
            private String handCutRate;
            private String title;
            private String message;
            private String helpless;

            public String getHelpness() {
                return helpness;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            public float getViceManmonRate() {
                return viceManmonRate;
            }

            public void setViceManmonRate(float viceManmonRate) {
                this.viceManmonRate = viceManmonRate;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public float getManmonRate() {
                return manmonRate;
            }

            public void setManmonRate(float manmonRate) {
                this.manmonRate = manmonRate;
            }

            public String getHandCutRate() {
                return handCutRate;
            }

            public void setHandCutRate(String handCutRate) {
                this.handCutRate = handCutRate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getHelpless() {
                return helpless;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }
        }
    }

    /**
     * Same shape as the wealth section: unparsed begin and end date Strings plus an ArrayList of
     * entries. The same rules apply: the setter needs an ArrayList and the getter hands back the
     * stored list.
     */
    public static class LiveFortuneWorkingBean implements Serializable {

        private static final long serialVersionUID = -993909952451019004L;
        private String beginDate;
        private String endDate;
        private ArrayList<WorkingRateBean> workingRate;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public ArrayList<WorkingRateBean> getWorkingRate() {
            return workingRate;
        }

        public void setWorkingRate(ArrayList<WorkingRateBean> workingRate) {
            this.workingRate = workingRate;
        }

        /**
         * One rated entry of the working section, with four float rates (closeRate, dangerRate,
         * doRate and upRate), each 0.0f until set. No sum, range or order is checked among them.
         */
        public static class WorkingRateBean implements Serializable {

            private static final long serialVersionUID = -4451366948361272977L;
            private String helpness;
            private float closeRate;
            private String effect;
            private float dangerRate;
            private float doRate;
            private float upRate;
            private String title;
            private String message;
            private String helpless;

            public float getDoRate() {
                return doRate;
            }

            public void setDoRate(float doRate) {
                this.doRate = doRate;
            }

            public float getUpRate() {
                return upRate;
            }

            public void setUpRate(float upRate) {
                this.upRate = upRate;
            }

            public String getHelpness() {
                return helpness;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            public float getCloseRate() {
                return closeRate;
            }

            public void setCloseRate(float closeRate) {
                this.closeRate = closeRate;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public float getDangerRate() {
                return dangerRate;
            }

            public void setDangerRate(float dangerRate) {
                this.dangerRate = dangerRate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getHelpless() {
                return helpless;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }
        }
    }

    /**
     * Same shape as the other two sections, with its entries held in leaveAloneRate.
     */
    public static class LiveFortuneLeaveAloneBean implements Serializable {

        private static final long serialVersionUID = -4817775892980577960L;
        private String beginDate;
        private String endDate;
        private ArrayList<LeaveAloneRateBean> leaveAloneRate;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public ArrayList<LeaveAloneRateBean> getLeaveAloneRate() {
            return leaveAloneRate;
        }

        public void setLeaveAloneRate(ArrayList<LeaveAloneRateBean> leaveAloneRate) {
            this.leaveAloneRate = leaveAloneRate;
        }

        /**
         * One rated entry of the leave-alone section, with two float rates, ambiguousRate and
         * leavealoneRate, each 0.0f when unset. The lower-case spelling of leavealoneRate carries
         * into its getter and setter, so their names differ in case from the enclosing section's
         * leaveAloneRate list accessors.
         */
        public static class LeaveAloneRateBean implements Serializable {

            private static final long serialVersionUID = -2131530842897256908L;
            private String helpness;
            private float ambiguousRate;
            private float leavealoneRate;
            private String effect;
            private String title;
            private String message;
            private String helpless;

            public String getHelpness() {
                return helpness;
            }

            public void setHelpness(String helpness) {
                this.helpness = helpness;
            }

            public float getAmbiguousRate() {
                return ambiguousRate;
            }

            public void setAmbiguousRate(float ambiguousRate) {
                this.ambiguousRate = ambiguousRate;
            }

            public float getLeavealoneRate() {
                return leavealoneRate;
            }

            public void setLeavealoneRate(float leavealoneRate) {
                this.leavealoneRate = leavealoneRate;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getHelpless() {
                return helpless;
            }

            public void setHelpless(String helpless) {
                this.helpless = helpless;
            }
        }
    }
}

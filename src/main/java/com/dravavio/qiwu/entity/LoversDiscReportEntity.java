/*
 * Holds a pairing report as four independently settable sections, each a nested Serializable bean
 * with a module title and its own content. Getters return the same object or list that was passed
 * to the setter, with no copying, so a change a caller makes to a returned list shows up in the
 * report. Any section or list left unset reads back as null, so readers must check each one before
 * use. Every nested type implements Serializable and declares its own serialVersionUID, and each
 * must stay Serializable for the whole report to serialize.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 配对报告单
 */
public class LoversDiscReportEntity implements Serializable{

    /**
     * Fixed stamp for Java serialization; changing it makes data written under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2959090632385698650L;

    /**
     * The four sections are independent: setting one never touches another, and nothing requires
     * all four to be present.
     */
    private BrokenBean broken;
    private EmotionalFortuneBean emotionalFortune;
    private LoveDepthBean loveDepth;
    private FriendRelationBean friendRelation;

    public BrokenBean getBroken() {
        return broken;
    }

    public void setBroken(BrokenBean broken) {
        this.broken = broken;
    }

    public EmotionalFortuneBean getEmotionalFortune() {
        return emotionalFortune;
    }

    public void setEmotionalFortune(EmotionalFortuneBean emotionalFortune) {
        this.emotionalFortune = emotionalFortune;
    }

    public LoveDepthBean getLoveDepth() {
        return loveDepth;
    }

    public void setLoveDepth(LoveDepthBean loveDepth) {
        this.loveDepth = loveDepth;
    }

    public FriendRelationBean getFriendRelation() {
        return friendRelation;
    }

    public void setFriendRelation(FriendRelationBean friendRelation) {
        this.friendRelation = friendRelation;
    }

    /**
     * A titled section whose body is a plain list of strings, stored and returned as the same
     * reference with no null check, so an unset list reads back as null rather than empty.
     */
    public static class BrokenBean implements  Serializable{

        private static final long serialVersionUID = 5285347517740613941L;

        private String moduleTitle;
        private List<String> brokens;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public List<String> getBrokens() {
            return brokens;
        }

        public void setBrokens(List<String> brokens) {
            this.brokens = brokens;
        }
    }

    /**
     * A titled section holding a list of child entries; its getEmotionalFortune returns the list,
     * while the outer report's method of the same name returns this bean, so reaching an entry
     * takes report.getEmotionalFortune().getEmotionalFortune().get(0).
     */
    public static class EmotionalFortuneBean implements  Serializable{

        private static final long serialVersionUID = -2802947431294677482L;

        private String moduleTitle;
        private List<EmotionalFortuneChildBean> emotionalFortune;

        public List<EmotionalFortuneChildBean> getEmotionalFortune() {
            return emotionalFortune;
        }

        public void setEmotionalFortune(List<EmotionalFortuneChildBean> emotionalFortune) {
            this.emotionalFortune = emotionalFortune;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        /**
         * One entry of that list; apart from the float, every field is a string with no format
         * check, so any text that is set comes back unchanged.
         */
        public static class EmotionalFortuneChildBean implements  Serializable{

            private static final long serialVersionUID = 9153745479695188143L;

            /**
             * Primitive float: an unset entry reads 0.0, which cannot be told apart from an
             * explicit zero, and it keeps only about seven significant digits, so 0.1f widened to
             * double reads about 0.10000000149.
             */
            private float number;
            private String month;
            private String message;
            private String emotionFortune;
            private String monthFortune;

            public float getNumber() {
                return number;
            }

            public void setNumber(float number) {
                this.number = number;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getEmotionFortune() {
                return emotionFortune;
            }

            public void setEmotionFortune(String emotionFortune) {
                this.emotionFortune = emotionFortune;
            }

            public String getMonthFortune() {
                return monthFortune;
            }

            public void setMonthFortune(String monthFortune) {
                this.monthFortune = monthFortune;
            }
        }
    }

    /**
     * A flat section of three strings with no nested types; each stays null until its setter runs.
     */
    public static class LoveDepthBean implements  Serializable{

        private static final long serialVersionUID = 5607623572166765744L;
        private String msg;
        private String moduleTitle;
        private String title;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A titled section holding two separate message beans, either of which can be null on its own.
     */
    public static class FriendRelationBean  implements  Serializable{

        private static final long serialVersionUID = -4548871300003831661L;

        private String moduleTitle;
        private WorthMessageTwoBean worthMessageTwo;
        private WorthMessageOneBean worthMessageOne;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public WorthMessageTwoBean getWorthMessageTwo() {
            return worthMessageTwo;
        }

        public void setWorthMessageTwo(WorthMessageTwoBean worthMessageTwo) {
            this.worthMessageTwo = worthMessageTwo;
        }

        public WorthMessageOneBean getWorthMessageOne() {
            return worthMessageOne;
        }

        public void setWorthMessageOne(WorthMessageOneBean worthMessageOne) {
            this.worthMessageOne = worthMessageOne;
        }

        /**
         * Has the same fields as WorthMessageOneBean but is a distinct class, so an instance of
         * one cannot be passed where the other is expected.
         */
        public static class WorthMessageTwoBean  implements  Serializable{

            private static final long serialVersionUID = -4776447774655301718L;

            /**
             * Primitive boolean, so it reads false both when set to false and when never set.
             */
            private boolean same;
            private String message;

            public boolean isSame() {
                return same;
            }

            public void setSame(boolean same) {
                this.same = same;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * Mirror of WorthMessageTwoBean with its own serialVersionUID, so the two serialize as
         * different classes.
         */
        public static class WorthMessageOneBean  implements  Serializable{

            private static final long serialVersionUID = -4186559402294724718L;

            private boolean same;
            private String message;

            public boolean isSame() {
                return same;
            }

            public void setSame(boolean same) {
                this.same = same;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}

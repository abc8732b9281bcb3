/*
 * Turns a parsed call or call-query message into a reply. The constructor resets the return code
 * and runs handle, which branches on the search result type and writes the reply text, message
 * type and play type back onto the wrapped message. A dial request gets its number from one of
 * five sources: a given alternative number, a driver number, a 1-based pick from the last
 * candidate list, a contact-name search, or the target conditions alone. Dialling then goes
 * through callContact, which checks for a SIM and records the chosen contact and card in the
 * PhoneManager singleton. That singleton carries state between turns: when several numbers match,
 * numberChooseHint stores them as candidates, so a later numIndex or confirm message can pick one.
 */
package com.dravavio.qiwu.entity;

import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWuConfig;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.entity.expand.MsgBaseExpand;
import com.dravavio.qiwu.manager.PhoneManager;
import com.dravavio.qiwu.utils.Cn2SpellUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgCallExpand extends MsgBaseExpand {

    /**
     * Same as the constructor. All the work happens during construction, so the returned object
     * already carries the finished reply and the updated PhoneManager state.
     */
    public static MsgCallExpand resolve(MsgEntity msgEntity) {
        return new MsgCallExpand(msgEntity);
    }

    /**
     * The return code is set to 0 before handle runs, so even the branches that only report "not
     * found" leave a success code. The outcome is told apart by the message text and the message
     * and play types that handle sets.
     */
    public MsgCallExpand(MsgEntity msgEntity) {
        super(msgEntity);
        getMsgEntity().setRetcode(0);
        handle();
    }

    /**
     * Only CALL, CALL_QUERY, CALL_CANCEL and CALL_CONFIRM change anything here. Other result
     * types, and CALL or CALL_QUERY without call data, leave the message as the base class set it.
     * Within a call, the checks run in a fixed order: alternative number, then driver number, then
     * numbered pick, then search. The first one that applies returns, so an alternative number
     * beats any search conditions sent with it.
     */
    private void handle() {
        switch (getMsgEntity().getData().getSearchResultType()) {
            case MsgType.CALL:
            case MsgType.CALL_QUERY:
                if (getData().getCall() != null) {
                    //有备用号码时直接使用
                    if (!TextUtils.isEmpty(getData().getCall().getAlternativeTargetNum())) {
                        // The alternative number is dialled for CALL but only reported back for
                        // CALL_QUERY, through showContact.
                        switch (getMsgEntity().getData().getSearchResultType()) {
                            case MsgType.CALL:
                                callContact(getData().getCall().getContacts(), getData().getCall().getAlternativeTargetNum());
                                break;
                            case MsgType.CALL_QUERY:
                                showContact(getData().getCall().getContacts(), getData().getCall().getAlternativeTargetNum());
                                break;
                            default:
                                break;
                        }
                        return;
                    } else if (!TextUtils.isEmpty(getData().getCall().getDriverPhoneNum())) {
                        //有司机号码时拨打司机电话
                        switch (getMsgEntity().getData().getSearchResultType()) {
                            case MsgType.CALL:
                            case MsgType.CALL_QUERY:
                                // Unlike the alternative number, the driver number is dialled for
                                // both CALL and CALL_QUERY, with a fixed message.
                                callDriver(getData().getCall().getContacts(), getData().getCall().getDriverPhoneNum());
                                break;
                            default:
                                break;
                        }
                        return;
                    } else if (getData().getCall().getTargetCondition() != null
                            && getData().getCall().getTargetCondition().getNumIndex() > 0
                            && PhoneManager.getInstance().getTempCallContacts() != null
                            && PhoneManager.getInstance().getTempCallContacts().size() > 0
                    ) {
                        //按序号从上次的候选号码中选取
                        if (getData().getCall().getTargetCondition().getNumIndex() > PhoneManager.getInstance().getTempCallContacts().size()) {
                            // The index runs past the stored candidates, e.g. three candidates and
                            // numIndex 4. The text is set before setDefaultType, which clears the
                            // call data; the candidate list is kept, so the user can try another
                            // index.
                            setMsg("未找到您要的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            PhoneManager.getInstance().updatePhone("targetCondition.numIndex", false);
                        } else {
                            // numIndex is 1-based: with candidates [A, B, C], numIndex 2 dials B,
                            // which is get(1). The list is then emptied, so a repeated index
                            // cannot dial from the same prompt again.
                            callContact(PhoneManager.getInstance().getTempCallContacts().get(getData().getCall().getTargetCondition().getNumIndex() - 1));
                            if (PhoneManager.getInstance().getTempCallContacts() != null) {
                                PhoneManager.getInstance().setTempCallContacts(new ArrayList<>());
                            }
                        }
                        return;
                    }

                    // A name leads to an address-book search by that name. Without a name, every
                    // contact is filtered by the target conditions alone.
                    if (!TextUtils.isEmpty(getData().getCall().getContacts())) {
                        haveContactName();
                    } else {
                        notHaveContactName();
                    }
                }
                break;
            case MsgType.CALL_CANCEL:
                // Cancelling forgets the pending contact and card, so a later CALL_CONFIRM will
                // not dial it. Stored candidate lists are left in place, and confirm can still
                // fall back to them.
                PhoneManager.getInstance().setContact(null);
                PhoneManager.getInstance().setChooseSubscriberId("");
                PhoneManager.getInstance().updatePhone("", true);
                setDefaultType(PlayType.NONE);
                break;
            case MsgType.CALL_CONFIRM:
                // Confirm first dials the contact stored by an earlier callContact, callDriver or
                // showContact.
                PhoneContactEntity phoneContactEntity = PhoneManager.getInstance().getContact();
                if (phoneContactEntity != null) {
                    callContact(phoneContactEntity);
                } else {
                    // Fallback when nothing was stored, e.g. the user confirms after a
                    // multi-number prompt without saying which one; the first listed candidate is
                    // dialled.
                    ArrayList<PhoneContactEntity> tempContacts = PhoneManager.getInstance().getTempCallContacts();
                    if (tempContacts != null && tempContacts.size() > 0) {
                        callContact(tempContacts.get(0));
                    } else {
                        PhoneManager.getInstance().updatePhone("", true);
                        setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                        setDefaultType(PlayType.DEFAULT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs three name searches (direct, by spelling, and rough) and filters each by the target
     * conditions. The first list still non-empty wins, in that order of priority. tempKeys holds
     * the condition names from compareCallData, such as phoneNum, operator, label, phoneNumPrefix
     * and phoneNumSuffix. Its size and contents decide both how several matches are narrowed and
     * how not-found messages are worded.
     */
    private void haveContactName() {
        //获取查询的条件
        List<String> tempKeys = PhoneManager.getInstance().compareCallData(getData().getCall());
        int keysSize = tempKeys.size();
        //清空上次的候选号码
        if (PhoneManager.getInstance().getTempCallContacts() != null) {
            PhoneManager.getInstance().setTempCallContacts(new ArrayList<>());
        }

        List<PhoneContactEntity> contactEntities = PhoneManager.getInstance().searchContact(getData().getCall());
        List<PhoneContactEntity> contactSpellEntities = PhoneManager.getInstance().searchContactFormSpell(getData().getCall());
        List<PhoneContactEntity> contactRoughlyEntities = PhoneManager.getInstance().searchContactRoughly(getData().getCall());

        // This is checked before condition filtering. A name nobody matches ends here with a plain
        // message, while a name that matches but fails the conditions goes on to the
        // condition-specific messages in the final else.
        if (contactEntities.size() == 0 && contactSpellEntities.size() == 0 && contactRoughlyEntities.size() == 0) {
            PhoneManager.getInstance().updatePhone("", true);
            setMsg("抱歉，未找到联系人，请您换个条件查询试试");
            setDefaultType(PlayType.DEFAULT);
            return;
        }

        // secondSearchContact narrows each list by the target conditions. The three lists are
        // filtered separately, so a fallback list can still win when the direct one is emptied.
        contactEntities = PhoneManager.getInstance().secondSearchContact(contactEntities, getData().getCall());
        contactSpellEntities = PhoneManager.getInstance().secondSearchContact(contactSpellEntities, getData().getCall());
        contactRoughlyEntities = PhoneManager.getInstance().secondSearchContact(contactRoughlyEntities, getData().getCall());
        // Filtering removed every match: phone state is reset, and control reaches the final else,
        // which says which condition failed.
        if (contactEntities.size() == 0 && contactSpellEntities.size() == 0 && contactRoughlyEntities.size() == 0) {
            PhoneManager.getInstance().compareCallData(getData().getCall());
            PhoneManager.getInstance().updatePhone("", true);
        }
        // These types are the starting point for every match branch below. callContact,
        // queryContactSwitch and setDefaultType may replace them.
        setMsgType(MsgType.CALL);
        setPlayType(PlayType.DEFAULT);
        if (contactEntities.size() > 0) {
            getData().setContacts(contactEntities);
            // With one match, CALL dials it and CALL_QUERY describes it. With several, how they
            // are narrowed depends on how many conditions were given.
            switch (contactEntities.size()) {
                case 1:
                    switch (getData().getSearchResultType()) {
                        case MsgType.CALL:
                            callContact(getData().getContacts().get(0));
                            break;
                        case MsgType.CALL_QUERY:
                            queryContactSwitch(keysSize, tempKeys);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    switch (keysSize) {
                        case 0:
                            // With no conditions to narrow by, searchContactByHistory picks from
                            // the matches. One result is dialled even for CALL_QUERY, none gives
                            // not-found, and several lead to a list of all the name matches, not
                            // only the history results.
                            List<PhoneContactEntity> tempContacts = PhoneManager.getInstance().searchContactByHistory(getData().getContacts());
                            switch (tempContacts.size()) {
                                case 0:
                                    setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                                    setDefaultType(PlayType.DEFAULT);
                                    break;
                                case 1:
                                    callContact(tempContacts.get(0));
                                    break;
                                default:
                                    switch (getData().getSearchResultType()) {
                                        case MsgType.CALL:
                                            // extraType 5 matches no case in numberChooseHint, so
                                            // CALL lists bare numbers. CALL_QUERY passes 1, which
                                            // puts each contact's name before its number.
                                            numberChooseHint(getData().getContacts(), "找到多个" + getData().getCall().getContacts() + "的号码，", 5);
                                            break;
                                        case MsgType.CALL_QUERY:
                                            numberChooseHint(getData().getContacts(), "找到多个" + getData().getCall().getContacts() + "的号码，", 1);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                            }
                            break;
                        case 1:
                            // A single phoneNum condition means the user said the number itself,
                            // so callContacts dials it directly instead of listing the matches.
                            switch (tempKeys.get(0)) {
                                case "phoneNum":
                                    callContacts();
                                    break;
                                case "operator":
                                case "label":
                                case "phoneNumSuffix":
                                default:
                                    // The listed contacts have already passed the condition
                                    // filter; the prompt lists their numbers without names.
                                    numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                    break;
                            }
                            break;
                        default:
                            numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                            break;
                    }
                    break;
            }
        } else if (contactSpellEntities.size() > 0) {
            // Spelling matches follow the same layout as direct matches, except that with no
            // conditions there is no history lookup, and both CALL and CALL_QUERY list names with
            // numbers.
            getData().setContacts(contactSpellEntities);
            switch (contactSpellEntities.size()) {
                case 1:
                    switch (getData().getSearchResultType()) {
                        case MsgType.CALL:
                            callContact(getData().getContacts().get(0));
                            break;
                        case MsgType.CALL_QUERY:
                            queryContactSwitch(keysSize, tempKeys);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    switch (keysSize) {
                        case 0:
                            switch (getData().getSearchResultType()) {
                                case MsgType.CALL:
                                    numberChooseHint(getData().getContacts(), "找到多个号码，", 1);
                                    break;
                                case MsgType.CALL_QUERY:
                                    // The query prompt names the requested contact through
                                    // Cn2SpellUtils.getSelling rather than by the raw request
                                    // text.
                                    numberChooseHint(getData().getContacts(), "找到多个" + Cn2SpellUtils.getInstance().getSelling(getData().getCall().getContacts()) + "的号码，", 1);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            switch (tempKeys.get(0)) {
                                case "phoneNum":
                                    callContacts();
                                    break;
                                case "operator":
                                case "label":
                                case "phoneNumSuffix":
                                default:
                                    numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                    break;
                            }
                            break;
                        default:
                            numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                            break;
                    }
                    break;
            }
        } else if (contactRoughlyEntities.size() > 0) {
            // Rough matches are used only when both the direct and spelling lists came out empty;
            // the handling mirrors the spelling branch.
            getData().setContacts(contactRoughlyEntities);
            switch (contactRoughlyEntities.size()) {
                case 1:
                    switch (getData().getSearchResultType()) {
                        case MsgType.CALL:
                            callContact(getData().getContacts().get(0));
                            break;
                        case MsgType.CALL_QUERY:
                            queryContactSwitch(keysSize, tempKeys);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    switch (keysSize) {
                        case 0:
                            switch (getData().getSearchResultType()) {
                                case MsgType.CALL:
                                    numberChooseHint(getData().getContacts(), "找到多个号码，", 1);
                                    break;
                                case MsgType.CALL_QUERY:
                                    numberChooseHint(getData().getContacts(), "找到多个" + Cn2SpellUtils.getInstance().getSelling(getData().getCall().getContacts()) + "的号码，", 1);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            switch (tempKeys.get(0)) {
                                case "phoneNum":
                                    callContacts();
                                    break;
                                case "operator":
                                case "label":
                                case "phoneNumSuffix":
                                default:
                                    numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                                    break;
                            }
                            break;
                        default:
                            numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 5);
                            break;
                    }
                    break;
            }
        } else {
            //查询结果为0，根据查询条件提示
            switch (keysSize) {
                case 0:
                    setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                    setDefaultType(PlayType.DEFAULT);
                    break;
                // With one condition, the message names the contact and that condition's value. It
                // reads getCall(), so it must be built before setDefaultType clears the call data.
                case 1:
                    switch (tempKeys.get(0)) {
                        case "operator":
                            setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + "的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                        case "label":
                            setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() + "的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                        case "phoneNumPrefix":
                            setMsg("抱歉，未找到" + getData().getCall().getContacts() + "开头为" + getData().getCall().getTargetCondition().getPhoneNumPrefix() + "的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                        case "phoneNumSuffix":
                            setMsg("抱歉，未找到" + getData().getCall().getContacts() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                        case "phoneNum":
                            setMsg("未找到您要的号码，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                        default:
                            setMsg("抱歉，未找到联系人，请您换个条件查询试试");
                            setDefaultType(PlayType.DEFAULT);
                            break;
                    }
                    break;
                default:
                    // With several conditions, a phoneNum condition takes precedence. Otherwise
                    // one of the known pairs is named, and any other combination only switches to
                    // the default type without setting a message here.
                    if (tempKeys.contains("phoneNum")) {
                        setMsg("未找到您要的号码，请您换个条件查询试试");
                        setDefaultType(PlayType.DEFAULT);
                    } else if (tempKeys.contains("operator") && tempKeys.contains("label")) {
                        setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "的号码，请您换个条件查询试试");
                        setDefaultType(PlayType.DEFAULT);
                    } else if (tempKeys.contains("operator") && tempKeys.contains("phoneNumSuffix")) {
                        setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                        setDefaultType(PlayType.DEFAULT);
                    } else if (tempKeys.contains("label") && tempKeys.contains("phoneNumSuffix")) {
                        setMsg("抱歉，未找到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                        setDefaultType(PlayType.DEFAULT);
                    } else {
                        setDefaultType(PlayType.DEFAULT);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the CALL_QUERY answer for a single match by reading the first entry of the data's
     * contacts list, so callers must fill that list first. The wording follows which conditions
     * were given. Zero conditions, more than three, and unlisted combinations use the plain
     * name-and-number form.
     */
    private void queryContactSwitch(int keysSize, List<String> tempKeys) {
        setMsgType(MsgType.CALL_QUERY);
        switch (keysSize) {
            case 1:
                switch (tempKeys.get(0)) {
                    case "operator":
                        setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator() + "号码为" + getData().getContacts().get(0).getNumber());
                        break;
                    case "label":
                        setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getLabel() + "号码为" + getData().getContacts().get(0).getNumber());
                        break;
                    case "phoneNumPrefix":
                        setMsg("为您查到" + getData().getCall().getContacts() + "开头" + getData().getCall().getTargetCondition().getPhoneNumPrefix() + "的号码为" + getData().getContacts().get(0).getNumber());
                        break;
                    case "phoneNumSuffix":
                        setMsg("为您查到" + getData().getCall().getContacts() + "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码为" + getData().getContacts().get(0).getNumber());
                        break;
                    case "phoneNum":
                        // For a phoneNum condition, the answer names the matched contact, since
                        // the request may not have named the one that owns the number.
                        setMsg("找到符合条件的号码为" + getData().getContacts().get(0).getName() + getData().getContacts().get(0).getNumber());
                        break;
                    default:
                        setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                        break;
                }
                break;
            case 2:
                if (tempKeys.contains("operator") && tempKeys.contains("label")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "号码为" + getData().getContacts().get(0).getNumber());
                } else if (tempKeys.contains("operator") && tempKeys.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getOperator() + "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码为" + getData().getContacts().get(0).getNumber());
                } else if (tempKeys.contains("label") && tempKeys.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + getData().getCall().getTargetCondition().getLabel() + "尾号" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码为" + getData().getContacts().get(0).getNumber());
                } else if (tempKeys.contains("operator") && tempKeys.contains("phoneNum")) {
                    // This pair dials the condition's number instead of answering. callContact
                    // then replaces the query type and text set above.
                    callContacts();
                } else {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                }
                break;
            case 3:
                if (tempKeys.contains("operator") && tempKeys.contains("label") && tempKeys.contains("phoneNumSuffix")) {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的" + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "的号码为" + getData().getContacts().get(0).getNumber());
                } else {
                    setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                }
                break;
            default:
                setMsg("为您查到" + getData().getCall().getContacts() + "的号码为" + getData().getContacts().get(0).getNumber());
                break;
        }
    }

    /**
     * Without a name, PhoneManager's whole contact list is filtered by the target conditions. When
     * there is no target condition, nothing is searched, and the message keeps only the CALL and
     * DEFAULT types set at the start.
     */
    private void notHaveContactName() {
        setMsgType(MsgType.CALL);
        setPlayType(PlayType.DEFAULT);

        //获取查询的条件
        List<String> tempKeys = PhoneManager.getInstance().compareCallData(getData().getCall());
        int keysSize = tempKeys.size();

        if (getData().getCall().getTargetCondition() != null) {
            List<PhoneContactEntity> phoneEntities = PhoneManager.getInstance().secondSearchContact(PhoneManager.getInstance().getContacts(), getData().getCall());
            getData().setContacts(phoneEntities);
            // One match is dialled or, for a query, reported with its name and number. Several
            // matches are listed with names (extraType 1) for either type.
            if (getData().getContacts().size() > 0) {
                switch (phoneEntities.size()) {
                    case 1:
                        switch (getData().getSearchResultType()) {
                            case MsgType.CALL:
                                callContact(phoneEntities.get(0));
                                break;
                            case MsgType.CALL_QUERY:
                                setMsg("为您找到符合的号码为" + getData().getContacts().get(0).getName() + getData().getContacts().get(0).getNumber());
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        switch (getData().getSearchResultType()) {
                            case MsgType.CALL:
                                numberChooseHint(phoneEntities, "找到多个符合条件的号码，", 1);
                                break;
                            case MsgType.CALL_QUERY:
                                numberChooseHint(getData().getContacts(), "找到多个符合条件的号码，", 1);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else {
                switch (keysSize) {
                    case 1:
                        switch (tempKeys.get(0)) {
                            case "phoneNum":
                                // A bare number that matches no contact is still dialled for CALL
                                // through callContacts; a query for it reports not found.
                                switch (getData().getSearchResultType()) {
                                    case MsgType.CALL:
                                        callContacts();
                                        break;
                                    case MsgType.CALL_QUERY:
                                        setMsg("未找到您要的号码，请您换个条件查询试试");
                                        setDefaultType(PlayType.DEFAULT);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case "phoneNumSuffix":
                                setMsg("未找到您要的号码，请您换个条件查询试试");
                                setDefaultType(PlayType.DEFAULT);
                                break;
                            default:
                                setMsg("未找到您要的号码，请您换个条件查询试试");
                                setDefaultType(PlayType.DEFAULT);
                                break;
                        }
                        break;
                    default:
                        // Reached with zero conditions or several; zero falls through to the last,
                        // generic message. The three-condition check must come before the
                        // two-condition pairs, or operator plus suffix would capture it with a
                        // shorter message.
                        if (tempKeys.contains("phoneNum") && (tempKeys.contains("operator") || tempKeys.contains("label"))) {
                            setMsg("未找到您要的号码，请您换个条件查询试试");
                        } else if (tempKeys.contains("operator") && tempKeys.contains("label") && tempKeys.contains("phoneNumSuffix")) {
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getOperator() + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                        } else if (tempKeys.contains("operator") && tempKeys.contains("phoneNumSuffix")) {
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getOperator() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                        } else if (tempKeys.contains("label") && tempKeys.contains("phoneNumSuffix")) {
                            setMsg("抱歉，未找到" + getData().getCall().getTargetCondition().getLabel() + "尾号为" + getData().getCall().getTargetCondition().getPhoneNumSuffix() + "的号码，请您换个条件查询试试");
                        } else {
                            setMsg("未找到您要的号码，请您换个条件查询试试");
                        }
                        setDefaultType(PlayType.DEFAULT);
                        break;
                }
            }
        }
    }


    /**
     * Stores the candidates for a later numbered pick or confirm, then builds the prompt. The list
     * is cast to ArrayList, so callers must pass one or the cast throws. extraType picks what
     * comes before each number: 1 the name, 2 the display name, 3 the tag when it is non-empty, 4
     * the number's first three characters. Any other value, such as 5, adds nothing.
     */
    private void numberChooseHint(List<PhoneContactEntity> contacts, String tempString, int extraType) {
        int i = 1;
        // The list is stored before the size check, so even the short prompt for four or more
        // candidates can be answered by index.
        PhoneManager.getInstance().setTempCallContacts((ArrayList<PhoneContactEntity>) contacts);
        if (contacts.size() >= 4) {//四个及以上时不逐个列出
            switch (getData().getSearchResultType()) {
                case MsgType.CALL:
                    setMsg("找到多个号码，您要拨打第几个？");
                    break;
                case MsgType.CALL_QUERY:
                    setMsg("找到多个号码如下");
                    break;
                default:
                    break;
            }

            setMsgType(MsgType.CALL);
            setPlayType(PlayType.DEFAULT);
            return;
        }
        // Example: two candidates, extraType 5, under CALL gives the prefix, then "第1个为" + first
        // number + "，" + "第2个为" + second number + "，", then the closing question.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(tempString);
        for (PhoneContactEntity contact : contacts) {
            stringBuilder.append("第").append(i).append("个为");
            switch (extraType) {
                case 1:
                    stringBuilder.append(contact.getName());
                    break;
                case 2:
                    stringBuilder.append(contact.getDisplayName());
                    break;
                case 3:
                    if (!TextUtils.isEmpty(contact.getTag())) {
                        stringBuilder.append(contact.getTag());
                    }
                    break;
                case 4:
                    stringBuilder.append(contact.getNumber().substring(0, 3));
                    break;
                default:
                    break;
            }
            stringBuilder.append(contact.getNumber());
            stringBuilder.append("，");
            ++i;
        }
        switch (getData().getSearchResultType()) {
            case MsgType.CALL:
                stringBuilder.append("请问您要拨打第几个？");
                break;
            case MsgType.CALL_QUERY:
                // A query asks nothing back, so the "，" after the last entry is removed instead of
                // a question being added.
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                break;
            default:
                break;
        }
        setMsg(stringBuilder.toString());
        setMsgType(MsgType.CALL);
        setPlayType(PlayType.DEFAULT);

    }

    /**
     * Replaces each ASCII digit with its Chinese numeral, one character at a time, so "1380"
     * becomes "一三八零". Digits are read one by one, not as a quantity, and other characters pass
     * through unchanged.
     */
    private String numberToChinese(String number) {
        return number.replace("0", "零")
                .replace("1", "一")
                .replace("2", "二")
                .replace("3", "三")
                .replace("4", "四")
                .replace("5", "五")
                .replace("6", "六")
                .replace("7", "七")
                .replace("8", "八")
                .replace("9", "九");
    }

    /**
     * Lists every candidate by position and, under CALL, by the last four characters of its
     * number, then asks which one to dial for any result type. A number shorter than four
     * characters makes substring throw. Candidates are stored with the same ArrayList cast as the
     * other overload, but only after the text is built.
     */
    private void numberChooseHint(List<PhoneContactEntity> contactList, String tempString, boolean isShowName, boolean isShowTag, boolean isFourNumber, boolean hasFirst) {
        int i = 1;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(tempString);
        for (PhoneContactEntity contact : contactList) {
            stringBuilder.append("第").append(i).append("个");
            switch (getData().getSearchResultType()) {
                case MsgType.CALL:
                    stringBuilder.append("尾号").append(contact.getNumber().substring(contact.getNumber().length() - 4, contact.getNumber().length()));
                    break;
                default:
                    break;
            }
            stringBuilder.append("，");
            ++i;
        }
        stringBuilder.append("请问您要拨打第几个？");

        PhoneManager.getInstance().setTempCallContacts((ArrayList<PhoneContactEntity>) contactList);
        setMsg(stringBuilder.toString());
        setMsgType(MsgType.CALL);
        setPlayType(PlayType.DEFAULT);
    }

    /**
     * Dials the number from the target condition as a nameless entity, so callContact's message
     * reads out that condition number. The target condition must not be null.
     */
    private void callContacts() {
        PhoneManager.getInstance().updatePhone("", true);
        PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
        phoneContactEntity.setNumber(getData().getCall().getTargetCondition().getPhoneNum());
        callContact(phoneContactEntity);
    }

    /**
     * Wraps a name and number taken straight from the call data, makes them the data's only
     * contact, and dials them through the common path.
     */
    private void callContact(String contacts, String contactNumber) {
        PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
        phoneContactEntity.setNumber(contactNumber);
        phoneContactEntity.setName(contacts);
        getData().setContacts(new ArrayList<>());
        getData().getContacts().add(phoneContactEntity);
        callContact(phoneContactEntity);
    }

    /**
     * When the entity has no name, the message reads the target condition's number, or the
     * entity's own number without one. Only a successful dial is recorded in the number history.
     */
    private void callContact(PhoneContactEntity phoneContactEntity) {

        // Reset first, so this happens whether or not the SIM check lets the dial go ahead.
        PhoneManager.getInstance().updatePhone("", true);
        // A card is required only when QiWuConfig turns the SIM check on. Otherwise dialling goes
        // ahead even with an empty card id.
        if (TextUtils.isEmpty(getSubscriberId()) && QiWuConfig.getInstance().isCheckSIM()) {
            setMsg("抱歉，未检测到电话卡");
            setMsgType(MsgType.TEXT_DEFAULT);
            setPlayType(PlayType.NONE);
        } else {
            // The stored contact is what a later CALL_CONFIRM dials. getSubscriberId runs again
            // here and repeats its filtering and history scan.
            PhoneManager.getInstance().setContact(phoneContactEntity);
            PhoneManager.getInstance().setChooseSubscriberId(getSubscriberId());
            if (TextUtils.isEmpty(phoneContactEntity.getName())) {
                setMsg("正在拨打" + (getData().getCall().getTargetCondition() != null
                        ? getData().getCall().getTargetCondition().getPhoneNum() : phoneContactEntity.getNumber()));
            } else {
                setMsg("正在拨打" + phoneContactEntity.getName() + "的电话");
            }
            setPlayType(PlayType.CALL);
            setMsgType(MsgType.CALL);
            PhoneManager.getInstance().addNumberToHistory(phoneContactEntity.getName(), phoneContactEntity.getNumber());
        }
    }

    /**
     * Same SIM check and stored state as callContact, with three differences: the data's contacts
     * list is replaced only when the dial goes ahead, the message is fixed, and the number is not
     * added to the history.
     */
    private void callDriver(String contacts, String contactNumber) {

        PhoneManager.getInstance().updatePhone("", true);
        if (TextUtils.isEmpty(getSubscriberId()) && QiWuConfig.getInstance().isCheckSIM()) {
            setMsg("抱歉，未检测到电话卡");
            setMsgType(MsgType.TEXT_DEFAULT);
            setPlayType(PlayType.NONE);
        } else {
            PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
            phoneContactEntity.setNumber(contactNumber);
            phoneContactEntity.setName(contacts);
            getData().setContacts(new ArrayList<>());
            getData().getContacts().add(phoneContactEntity);

            PhoneManager.getInstance().setContact(phoneContactEntity);
            PhoneManager.getInstance().setChooseSubscriberId(getSubscriberId());
            setMsg("正在为您拨打叫车平台司机的电话");
            setPlayType(PlayType.CALL);
            setMsgType(MsgType.CALL);
        }

    }

    /**
     * Answers a query for an alternative number without dialling or checking for a SIM. It still
     * stores the contact and the chosen card, so a following CALL_CONFIRM dials this number.
     */
    private void showContact(String contacts, String contactNumber) {
        PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
        phoneContactEntity.setNumber(contactNumber);
        phoneContactEntity.setName(contacts);
        getData().setContacts(new ArrayList<>());
        getData().getContacts().add(phoneContactEntity);

        PhoneManager.getInstance().setContact(phoneContactEntity);
        PhoneManager.getInstance().setChooseSubscriberId(getSubscriberId());
        setMsg("为您查到" + contacts + "的电话为" + contactNumber);
        setPlayType(PlayType.DEFAULT);
        setMsgType(MsgType.CALL_QUERY);
    }

    /**
     * Picks the card to dial from and returns its ICC ID. Returns "0" below API 22. Returns ""
     * when the subscription list is null or empty, when no card is left to dial from, or when there
     * is no call data. callContact treats only "" as "no SIM", so "0" always passes its check.
     */
    private String getSubscriberId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<SubscriptionInfo> subscriptionInfoList = PhoneUtils.getSimInfoBySubscriptionManager();
            if (subscriptionInfoList == null) {
                return "";
            }
            LogUtils.sf("SubscriptionInfo:" + GsonUtils.toJson(subscriptionInfoList));
            if (subscriptionInfoList.size() > 0) {
                if (getData() != null && getData().getCall() != null) {
                    if (!TextUtils.isEmpty(getData().getCall().getCard())) {
                        // default shares the first group, so any card name not listed falls back
                        // to PhoneManager's own subscriber id.
                        switch (getData().getCall().getCard()) {
                            default:
                            case "DEFAULT_CARD":
                            case "NETWORK_CARD":
                            case "PHONE_CALL_CARD":
                                return PhoneManager.getInstance().getSubscriberId();
                            case "MASTER_CARD":
                            case "FIRST_CARD":
                                return subscriptionInfoList.get(0).getIccId();
                            case "SECOND_CARD":
                            case "VICE_CARD":
                                // When only one card is present, a request for the second card
                                // falls back to the first.
                                if (subscriptionInfoList.size() > 1) {
                                    return subscriptionInfoList.get(1).getIccId();
                                } else {
                                    return subscriptionInfoList.get(0).getIccId();
                                }
                        }
                    }
                    //按本机卡条件过滤排除
                    if (getData().getCall().getOwnCondition() != null) {
                        // Walking from the end means a removal by index cannot skip the element
                        // that shifts into the freed slot.
                        for (int i = subscriptionInfoList.size() - 1; i >= 0; i--) {
                            SubscriptionInfo subscriptionInfo = subscriptionInfoList.get(i);
                            // A card that reports no number skips every condition below, including
                            // the operator ones, and stays a candidate.
                            if (TextUtils.isEmpty(subscriptionInfo.getNumber())) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNum())) {
                                if (!subscriptionInfo.getNumber().equals(getData().getCall().getOwnCondition().getPhoneNum())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNumPrefix())) {
                                if (!subscriptionInfo.getNumber().startsWith(getData().getCall().getOwnCondition().getPhoneNumPrefix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getPhoneNumSuffix())) {
                                if (!subscriptionInfo.getNumber().endsWith(getData().getCall().getOwnCondition().getPhoneNumSuffix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getOperator())) {
                                // String.valueOf turns a null display name into the text "null",
                                // which then decides the contains test.
                                String carrierName = String.valueOf(subscriptionInfo.getDisplayName());
                                if (!carrierName.contains(getData().getCall().getOwnCondition().getOperator())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNum())) {
                                if (subscriptionInfo.getNumber().equals(getData().getCall().getOwnCondition().getNotPhoneNum())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNumPrefix())) {
                                if (subscriptionInfo.getNumber().startsWith(getData().getCall().getOwnCondition().getNotPhoneNumPrefix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }
                            if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotPhoneNumSuffix())) {
                                if (subscriptionInfo.getNumber().endsWith(getData().getCall().getOwnCondition().getNotPhoneNumSuffix())) {
                                    subscriptionInfoList.remove(i);
                                    continue;
                                }
                            }


                            // Exclusion by operator is checked only when the card has a display
                            // name; a card without one is kept.
                            if (!TextUtils.isEmpty(subscriptionInfo.getDisplayName())) {
                                if (!TextUtils.isEmpty(getData().getCall().getOwnCondition().getNotOperator())) {
                                    String carrierName = String.valueOf(subscriptionInfo.getDisplayName());
                                    if (carrierName.contains(getData().getCall().getOwnCondition().getNotOperator())) {
                                        subscriptionInfoList.remove(i);
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // When the own-card conditions leave no card, there is none to dial from.
                    if (subscriptionInfoList.isEmpty()) {
                        return "";
                    }
                    // One remaining card needs no choice. With two or more, recent call history
                    // decides, and only the first or second card can be returned.
                    if (subscriptionInfoList.size() == 1) {
                        return subscriptionInfoList.get(0).getIccId();
                    } else {
                        //获取拨号历史，判断是否大部分相同，选用同一默认卡，否则选用第一张卡
                        int s1Cont = 0;
                        int s2Cont = 0;
                        if (PhoneManager.getInstance().getCallHistories() != null) {
                            for (CallHistoryEntity callHistory : PhoneManager.getInstance().getCallHistories()) {
                                //一周内且通话超过60秒的记录
                                if (System.currentTimeMillis() - callHistory.getDate() < 1000 * 60 * 60 * 24 * 7) {
                                    if (callHistory.getDuration() > 60) {
                                        if (!TextUtils.isEmpty(callHistory.getCardId())) {
                                            // Only card ids "1" and "2" are counted; records with
                                            // any other id are ignored.
                                            if (callHistory.getCardId().equals("1")) {
                                                ++s1Cont;
                                            } else if (callHistory.getCardId().equals("2")) {
                                                ++s2Cont;
                                            }
                                        } else {
                                            //记录没有卡号时使用第一张卡
                                            return subscriptionInfoList.get(0).getIccId();
                                        }
                                    }
                                }
                            }
                            // A card needs more than three qualifying calls, so at least four, to
                            // count as preferred. Example: counts 2 and 5 return the second card;
                            // 5 and 5 return the first, and so do 2 and 2.
                            if (s1Cont > 3 && s2Cont > 3) {
                                return subscriptionInfoList.get(0).getIccId();
                            } else if (s1Cont > 3) {
                                return subscriptionInfoList.get(0).getIccId();
                            } else if (s2Cont > 3) {
                                return subscriptionInfoList.get(1).getIccId();
                            } else {
                                return subscriptionInfoList.get(0).getIccId();
                            }
                        } else {
                            return subscriptionInfoList.get(0).getIccId();
                        }
                    }
                } else {
                    return "";
                }
            }
        } else {
            return "0";
        }
        // Reached when the subscription list is non-null but empty.
        return "";
    }

    /**
     * Besides setting the types, this drops the call data and resets the search result type. Any
     * message that reads getCall() must be built before it runs, and later switches on the result
     * type fall to their default case.
     */
    @Override
    public void setDefaultType(int playType) {
        if (getData() != null) {
            getData().setCall(null);
            getData().setSearchResultType(MsgType.TEXT_DEFAULT);
        }
        setMsgType(MsgType.TEXT_DEFAULT);
        setPlayType(playType);
    }
}

/*
 * Turns a phone-recharge message into a recharge request: it picks the number to top up from the
 * device's contacts or from a number given in the request, fetches that number's fee amounts from
 * the recharge API, and replies by asking for an amount, a choice of number, or a confirmation.
 * Building it with a message runs handle(), which branches on the search result type. The contact
 * paths narrow the candidates and end in selectContact, which calls createRechargeInfo, which
 * calls checkPhoneNumber. The message data (call, contacts, recharge) is changed in place, and
 * replies go through the base class's setMsg and type setters.
 */
package com.dravavio.qiwu.entity;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.callback.RechargeInfoCallback;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.expand.MsgBaseExpand;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.manager.PhoneManager;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.PhoneUtils;
import com.dravavio.qiwu.utils.VerifyUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgPhoneRechargeExpand extends MsgBaseExpand {

    /**
     * Fallback contact names: the first is used for a number taken from the request's phone field,
     * the second for the user's own number in the OWN_NUMBER branch.
     */
    private String unknown_number = "未知号码"; // 未知号码
    private String default_number = "默认号码"; // 默认号码
    /**
     * Static, so all instances share one request tag, and cancelTag(UID) in query or
     * checkPhoneNumber drops in-flight requests started by any instance.
     */
    public static final String UID = UUID.randomUUID().toString();


    /**
     * Skips handle(); when the base holds no message, initMsg creates an empty MsgEntity, so
     * createRechargeInfo and checkPhoneNumber can still be called from outside.
     */
    public MsgPhoneRechargeExpand() {
        super(null);
    }

    public MsgPhoneRechargeExpand(MsgEntity msg) {
        super(msg);
        handle();
    }

    private void handle() {
        // Play type starts as DEFAULT and the message type mirrors the result type; the branches
        // below override them. Result types not listed keep these defaults.
        setPlayType(PlayType.DEFAULT);
        setMsgType(getData().getSearchResultType());
        switch (getData().getSearchResultType()) {
            case MsgType.PHONE_RECHARGE:
                // With no recharge payload there is nothing to resolve, so the message is marked
                // omitted.
                if (getData().getRecharge() == null) {
                    getMsgEntity().setOmit(true);
                    break;
                }
                if (!TextUtils.isEmpty(getData().getRecharge().getContacts())) {
                    haveContactName();
                } else {
                    noHaveContactName();
                }
                break;
            case MsgType.PHONE_RECHARGE_CANCEL:
                setDefaultType(PlayType.NONE);
                break;
            case MsgType.PHONE_RECHARGE_CONFIRM:
                // A confirmation asks the server to clear its query state (clear_query true) and
                // plays nothing locally.
                query("", true,null);
                setPlayType(PlayType.NONE);
                break;
        }
    }

    //带联系人姓名的充值
    private void haveContactName() {
        // A null money is turned into "", so the later checks for empty or "0" in checkPhoneNumber
        // behave the same way for both.
        String money = TextUtils.isEmpty(getData().getRecharge().getMoney()) ? "" : getData().getRecharge().getMoney();
        // This CallEntity, built from the recharge payload, is the search key passed to every
        // PhoneManager search below.
        CallEntity callEntity = new CallEntity(getMsgEntity().getData().getRecharge());
        getData().setCall(callEntity);
        switch (getData().getRecharge().getContacts()) {
            case "OWN_NUMBER"://自己的号码
                List<SubscriptionInfo> sims = PhoneUtils.getSimInfoBySubscriptionManager();
                if (sims != null)
                    sims.clear();
                if (sims == null || sims.size() == 0) {
                    // The user's own mobile number is checked against the call criteria; if it
                    // does not match, the user is asked for a full number, otherwise the recharge
                    // goes to that number under the default_number name.
                    PhoneContactEntity contactEntity = new PhoneContactEntity();
                    contactEntity.setNumber(User.getMobilePhone());
                    List<PhoneContactEntity> dbRecord = new ArrayList<>();
                    dbRecord.add(contactEntity);
                    dbRecord = PhoneManager.getInstance().secondSearchContact(dbRecord, getData().getCall());
                    if (dbRecord.size() == 0) {
                        query("", true,null);
                        setMsg("请告诉我您要充值的完整号码哦！");
                        setDefaultType(PlayType.DEFAULT);
                    } else {
                        createRechargeInfo(createChargeContact(User.getMobilePhone(), default_number, ""), money,getData().getRecharge().getRechargeMoneyIndex()); // 创建充值信息
                    }
                    // Returning here means this branch never reaches the switch's break.
                    return;
                }
                break;
            default:
                List<String> fields = PhoneManager.getInstance().compareCallData(getData().getCall()); //组合向服务器提交的字段
                List<PhoneContactEntity> original = PhoneManager.getInstance().searchContact(getData().getCall()); // 普通搜索得到的手机号码
                List<PhoneContactEntity> spell = PhoneManager.getInstance().searchContactFormSpell(getData().getCall()); // 拼音模糊搜索得到的手机号码
                List<PhoneContactEntity> roughly = PhoneManager.getInstance().searchContactRoughly(getData().getCall()); // 粗略搜索得到的手机号码
                // When none of the three searches finds anything, the "contacts" field is erased
                // on the server and any phone number given in the request is tried instead.
                if (original.size() == 0 &&
                        spell.size() == 0 &&
                        roughly.size() == 0) {
                    query("contacts", false,null); // 执行查询
                    checkMobilePhoneNumber(fields, money);
                } else {
                    // Each list is filtered again against the call criteria. The first non-empty
                    // list in the order original, spell, roughly is used, so fuzzier matches count
                    // only when stricter ones yield nothing.
                    original = PhoneManager.getInstance().secondSearchContact(original, getData().getCall());
                    spell = PhoneManager.getInstance().secondSearchContact(spell, getData().getCall());
                    roughly = PhoneManager.getInstance().secondSearchContact(roughly, getData().getCall());
                    if (original.size() == 0 && spell.size() == 0 && roughly.size() == 0) {
                        LogUtils.sf("未找到联系人:" + getFields(fields));
                        // getFields joins the compared fields with commas, so the server erases
                        // the fields that produced no contact.
                        query(getFields(fields), false,null); // 执行查询
                        checkMobilePhoneNumber(fields, money);
                    } else {
                        if (original.size() > 0) {
                            getData().setContacts(original);
                            selectContact(money);
                        } else if (spell.size() > 0) {
                            getData().setContacts(spell);
                            selectContact(money);
                        } else if (roughly.size() > 0) {
                            getData().setContacts(roughly);
                            selectContact(money);
                        } else {
                            query(getFields(fields), false,null); // 执行查询
                            checkMobilePhoneNumber(fields, money);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 未匹配到联系人时，若用户提供了号码则用该号码充值，否则提示重新查询
     */
    private void checkMobilePhoneNumber(List<String> fields, String money) {
        if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) { // 没有找到手机号码，走到默认流程
            // The wording depends only on whether compareCallData produced any fields.
            if (fields.size() > 0) {
                setMsg("未找到您要充值的联系人号码，请重新查询");
            } else {
                setMsg("未找到您要充值的联系人，请重新查询");
            }
            setDefaultType(PlayType.DEFAULT);
        } else { // 找到手机号码，使用手机号码进行充值
            // A fresh one-element list replaces any earlier candidates, so selectContact takes its
            // single-contact path and recharges this number directly.
            getData().setContacts(new ArrayList<>());
            PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
            phoneContactEntity.setName(TextUtils.isEmpty(getData().getRecharge().getContacts()) ? unknown_number : getData().getRecharge().getContacts());
            phoneContactEntity.setNumber(getData().getRecharge().getPhoneNum());
            phoneContactEntity.setDisplayName(PhoneUtils.getDisplayName(getData().getRecharge().getPhoneNum()));
            getData().getContacts().add(phoneContactEntity);
            selectContact(money);
        }
    }

    //无联系人姓名的充值
    private void noHaveContactName() {
        CallEntity callEntity = new CallEntity(getMsgEntity().getData().getRecharge());
        getData().setCall(callEntity);
        String money = TextUtils.isEmpty(getData().getRecharge().getMoney()) ? "" : getData().getRecharge().getMoney();
        // Without a contact name, the whole contact list is filtered by the call criteria alone.
        List<PhoneContactEntity> original = PhoneManager.getInstance().secondSearchContact(PhoneManager.getInstance().getContacts(), getData().getCall()); // 普通搜索得到的手机号码
        if (original.size() == 0) {
            if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) { // 没有找到手机号码，走到默认流程
                query("", true, null); // 执行查询
                setMsg("未找到您要充值的号码，请重新查询");
                setDefaultType(PlayType.DEFAULT);
            } else { // 找到手机号码，使用手机号码进行充值
                // Same fallback as in checkMobilePhoneNumber, except the name is always
                // unknown_number.
                getData().setContacts(new ArrayList<PhoneContactEntity>());
                PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
                phoneContactEntity.setName(unknown_number);
                phoneContactEntity.setNumber(getData().getRecharge().getPhoneNum());
                phoneContactEntity.setDisplayName(PhoneUtils.getDisplayName(getData().getRecharge().getPhoneNum()));
                getData().getContacts().add(phoneContactEntity);
                selectContact(money);
            }
        } else if (original.size() > 0) {
            getData().setContacts(original);
            selectContact(money);
        } else {
            query("", true,null); // 执行查询
            setMsg("未找到您要充值的号码，请重新查询");
            setDefaultType(PlayType.DEFAULT);
        }
    }

    /**
     * Joins with commas and drops the trailing one, e.g. ["name","number"] gives "name,number"; a
     * null or empty list gives "".
     */
    private String getFields(List<String> fields) {
        if (fields == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String field : fields) {
            result.append(field).append(",");
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    private void selectContact(String money) {
        // Removes duplicates by number, keeping the first contact for each number in the original
        // order. Two entries that share a number become one, which can send a result that looked
        // like several matches down the single-contact path.
        List<PhoneContactEntity> ls = new ArrayList<>();
        List<String> nums = new ArrayList<>();
        for (PhoneContactEntity phoneContactEntity : getData().getContacts()) {
            if (!nums.contains(phoneContactEntity.getNumber())) {
                ls.add(phoneContactEntity);
                nums.add(phoneContactEntity.getNumber());
            }
        }
        getData().setContacts(ls);
        // Exactly one contact recharges at once; any other count falls to the default branch.
        switch (getData().getContacts().size()) {
            case 1:
                createRechargeInfo(createChargeContact(getData().getContacts().get(0).getNumber(), getData().getContacts().get(0).getName(), ""), money,getData().getRecharge().getRechargeMoneyIndex()); // 创建充值信息
                break;
            default://不是1，说明匹配中的联系人是多个
                // -1 means the request named no position. Names are compared after trimming: the
                // first name that differs from the earliest non-empty one gives the "several
                // contacts" prompt, while identical names mean one person with several numbers.
                if (getData().getRecharge().getRechargeNumIndex() == -1) {
                    String name = "";
                    for (PhoneContactEntity entity : getData().getContacts()) {
                        if (TextUtils.isEmpty(name)) {
                            name = entity.getName().trim();
                        } else {
                            if (!name.equals(entity.getName().trim())) {
                                numberChooseHint(getData().getContacts(),"找到多个联系人，");
                                return;
                            }
                        }
                    }

                    //获取到的联系人名字都是一致的，但是号码不同
                    numberChooseHint(getData().getContacts(),"找到多个号码，");
                } else {
                    // The request index counts from 1 and is clamped into range, e.g. index 5 with
                    // 3 contacts gives 4, clamped to 2 (the last contact), and index 0 gives -1,
                    // clamped to 0.
                    int chooseNumIndex = getData().getRecharge().getRechargeNumIndex() - 1;

                    if (chooseNumIndex < 0) {
                        chooseNumIndex = 0;
                    }
                    if (chooseNumIndex > getData().getContacts().size() - 1) {
                        chooseNumIndex = getData().getContacts().size() - 1;
                    }
                    PhoneContactEntity phoneContactEntity = getData().getContacts().get(chooseNumIndex);
                    createRechargeInfo(createChargeContact(phoneContactEntity.getNumber(), phoneContactEntity.getName(), ""), money,getData().getRecharge().getRechargeMoneyIndex()); // 创建充值信息
                }
                break;
        }
    }

    /**
     * Passing no callback sends the result to a bot reply instead of a callback.
     */
    public void checkPhoneNumber(RechargeInfoEntity chargeInfo) {
        checkPhoneNumber(chargeInfo, null);
    }

    /**
     * 检查手机号码
     *
     * @param chargeInfo 充值信息
     */
    public void checkPhoneNumber(final RechargeInfoEntity chargeInfo, final RechargeInfoCallback rechargeInfoCallback) {

        // Does nothing when chargeInfo or its contact is null. With a callback, results go to the
        // callback rather than to a reply, but an empty number never calls it. A valid number
        // starts an asynchronous lookup, so this method returns before any fees are known.
        if (chargeInfo != null && chargeInfo.getContact() != null) {
            if (TextUtils.isEmpty(chargeInfo.getContact().getNumber())) { // 空号码，提示用户选择号码
                query("contacts", false, null); // 清除搜索
                if (rechargeInfoCallback == null) {
                    setMsg("未找到您要充值的联系人号码，请重新查询");
                    setDefaultType(PlayType.DEFAULT);
                }
            } else if (!VerifyUtils.phoneNumber(chargeInfo.getContact().getNumber())) {
                query("contacts", false, null); // 清除搜索
                // A number that fails VerifyUtils gets the placeholder fee list, so a callback
                // still receives amounts to offer; without a callback a separate bot message
                // carries the apology.
                setInvalidChargeInfo(chargeInfo);
                if (rechargeInfoCallback == null) {
                    setMsg("抱歉，暂不支持该类型手机号充值");

                    CommentMethod.createBotMsg(getMsgEntity().getMsg(), PlayType.DEFAULT, true);

                } else {
                    rechargeInfoCallback.callback(chargeInfo);
                }
            } else {
                // Any pending request under UID, including one just started by query, is cancelled
                // before the lookup is sent.
                OkRobot.getInstance().cancelTag(UID);
                OkRobot.get(UrlConst.API.recharge)
                        .tag(UID)
                        .params("phone_num", chargeInfo.getContact().getNumber())
                        .params("amount", "")
                        .encrypt(true)
                        .contentType(ContentType.JSON)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    JSONObject json = new JSONObject(s);
                                    // Only retcode 0 is acted on; its payload is decrypted with
                                    // AESUtils and then parsed as a JSON array of
                                    // RechargeFeeEntity.
                                    switch (json.optInt("retcode")) {
                                        case 0:
                                            String data = json.optString("payload");
                                            data = AESUtils.decrypt(data);
                                            LogUtils.sf(data);
                                            ArrayList<RechargeFeeEntity> fees = GsonUtils.fromJson(data, new TypeToken<ArrayList<RechargeFeeEntity>>() {
                                            }.getType());
                                            // No fee list ends silently, as other retcodes do.
                                            if (fees == null || fees.isEmpty()) {
                                                break;
                                            }
                                            chargeInfo.setFeeList(fees);
                                            // Display name is the first fee entry's province
                                            // followed by its company.
                                            chargeInfo.getContact().setDisplayName(fees.get(0).getProvince() + fees.get(0).getCompany());
                                            //查询到充值面额，但是用户没有提供充值金额，则根据用户所选择的充值面额填充金额
                                            if ((TextUtils.isEmpty(chargeInfo.getMoney()) || chargeInfo.getMoney().equals("0")) && (chargeInfo.getMoneyIndex() != -1)) {
                                                int index = 0;

                                                // moneyIndex counts from 1 here. With 8 fees, index
                                                // 3 gives 2, the third amount; 5555 or 9 gives 7,
                                                // the last; 0 gives -1, clamped to 0. The index
                                                // stored afterwards counts from 0.
                                                if (chargeInfo.getMoneyIndex() == 5555 || chargeInfo.getMoneyIndex() > chargeInfo.getFeeList().size()) {//索引为最后一个或者索引大于总的条数
                                                    index = chargeInfo.getFeeList().size() - 1;
                                                } else {
                                                    index = chargeInfo.getMoneyIndex() - 1;
                                                }

                                                if (index < 0) { //兼容处理
                                                    index = 0;
                                                }
                                                chargeInfo.setMoney(chargeInfo.getFeeList().get(index).getAmount());
                                                chargeInfo.setMoneyIndex(index);
                                            }
                                            query("", false,chargeInfo); // 清除搜索，但是保留联系人信息
                                            if (rechargeInfoCallback == null) {
                                                if (TextUtils.isEmpty(chargeInfo.getMoney()) || chargeInfo.getMoney().equals("0")) {
                                                    setMsg("您要充值多少钱？");
                                                } else {
                                                    // Checks the amount against the fee list, joining
                                                    // amounts with "、", e.g. "10、20、50". A match stores
                                                    // its 0-based position as moneyIndex, and a later
                                                    // equal amount would overwrite an earlier one.
                                                    boolean checkChargeMoney = false;
                                                    int index = 0;
                                                    StringBuilder moneys = new StringBuilder();
                                                    for (RechargeFeeEntity feeEntity : fees) {
                                                        moneys.append(feeEntity.getAmount()).append("、");
                                                        if (feeEntity.getAmount().equals(chargeInfo.getMoney())) {
                                                            checkChargeMoney = true;
                                                            chargeInfo.setMoneyIndex(index);
                                                        }
                                                        index++;
                                                    }
                                                    // Removes the trailing separator; the empty-list
                                                    // check above makes sure the builder is not empty.
                                                    moneys.deleteCharAt(moneys.length() - 1);
                                                    if (!checkChargeMoney) {
                                                        // An unsupported amount is cleared, so the reply
                                                        // lists the allowed amounts and the next turn asks
                                                        // again.
                                                        chargeInfo.setMoney("");
                                                        String msg = "抱歉，当前仅支持充值" + moneys.toString() + "元，请重新选择金额";
                                                        setMsg(msg);
                                                    } else {
                                                        setMsg("请确认是否为" + chargeInfo.getContact().getNumber() + "的号码充值" + chargeInfo.getMoney() + "元？");
                                                    }
                                                }
                                                // Undoes the setOmit(true) from createRechargeInfo
                                                // and clears the recharge context before the whole
                                                // message is posted as a bot reply.
                                                getMsgEntity().setOmit(false);
                                                getData().setContacts(null); // 清除充值联系人信息
                                                getData().setRecharge(null); // 清除充值金额
                                                getData().setCall(null);
                                                CommentMethod.createBotMsg(getMsgEntity(), PlayType.DEFAULT, true);
                                            } else {
                                                rechargeInfoCallback.callback(chargeInfo);
                                            }
                                            break;

                                        default:
                                            break;
                                    }

                                } catch (JSONException e) {
                                    // A malformed response is only printed; no reply or callback
                                    // follows.
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        }
    }

    private void initMsg() {
        // Only creates a message when none exists; an existing message keeps its types.
        if (getMsgEntity() == null) {
            setMsgEntity(new MsgEntity());
            getMsgEntity().setData(new MsgEntity.Data());
            setPlayType(PlayType.DEFAULT);
            setMsgType(MsgType.PHONE_RECHARGE);
        }
    }


    /**
     * Call sites pass "", "contacts" or a comma list from getFields as erased_fields. The response
     * is ignored, since onSuccess is empty, and the request does not check login.
     */
    public void query(String erased_fields, boolean clear_query,RechargeInfoEntity rechargeInfoEntity) {
        OkRobot.getInstance().cancelTag(UID);
        APICallback<APIEntity<String>> callback = new APICallback<APIEntity<String>>() {
            @Override
            public void onSuccess(APIEntity<String> result) {

            }
        };

        OkRobot.post(UrlConst.API.recharge_query).tag(UID)
                .params(ParamsManager.rechargeQuery(erased_fields, clear_query,rechargeInfoEntity))
                .contentType(ContentType.JSON).encrypt(true).checkLogin(false)
                .execute(new PayloadCallback(callback).getCallback());
    }

    /**
     * Sets the contact's number, name and display name from the arguments; callers here always
     * pass "" as the display name.
     */
    private PhoneContactEntity createChargeContact(String num, String name, String displayName) {
        PhoneContactEntity contactEntity = new PhoneContactEntity();
        contactEntity.setNumber(num);
        contactEntity.setDisplayName(displayName);
        contactEntity.setName(name);
        return contactEntity;
    }

    //设置虚拟的面额信息
    public void setInvalidChargeInfo(RechargeInfoEntity chargeInfoEntity) {
        // Replaces any existing fee list with eight fixed amounts from 10 to 500, each with equal
        // amount, price and user price.
        chargeInfoEntity.setFeeList(new ArrayList<RechargeFeeEntity>());
        int[] indexArea = new int[]{10, 20, 30, 50, 100, 200, 300, 500};
        for (int money : indexArea) {
            RechargeFeeEntity rechargeFeeEntity = new RechargeFeeEntity();
            rechargeFeeEntity.setAmount(String.valueOf(money));
            rechargeFeeEntity.setPrice(String.valueOf(money));
            rechargeFeeEntity.setUser_price(String.valueOf(money));
            chargeInfoEntity.getFeeList().add(rechargeFeeEntity);
        }
    }

    public void createRechargeInfo(PhoneContactEntity contactEntity, String money) {
        // -1 marks no chosen amount position, which skips the automatic fill in checkPhoneNumber.
        createRechargeInfo(contactEntity,money,-1);
    }

    public void createRechargeInfo(PhoneContactEntity contactEntity, String money,int moneyIndex) {
        RechargeInfoEntity chargeInfo = new RechargeInfoEntity();
        chargeInfo.setContact(contactEntity);
        chargeInfo.setMoney(money);
        chargeInfo.setMoneyIndex(moneyIndex);
        // initMsg must run before getData, because an instance built without a message has no data
        // yet.
        initMsg();
        getData().setRechargeInfo(chargeInfo);
        checkPhoneNumber(getData().getRechargeInfo());
        // Runs as soon as checkPhoneNumber returns, before the asynchronous response arrives; the
        // success handler then un-omits the message when it posts its reply.
        getMsgEntity().setOmit(true);
    }

    private void numberChooseHint(List<PhoneContactEntity> contactEntities,String prefix){
        // Saves the candidates in PhoneManager for a later choice; the cast works because
        // selectContact always passes an ArrayList.
        PhoneManager.getInstance().setTempCallContacts((ArrayList<PhoneContactEntity>) contactEntities);
        // Four or more candidates get a generic prompt; fewer are listed in order, e.g. two give
        // the prefix, "第1个为" plus the first number, "第2个为" plus the second, then the request to
        // confirm.
        if(contactEntities.size()>=4){
            setMsg("找到多个联系人，请查看后确认充值号码");
            setMsgType(MsgType.PHONE_RECHARGE_CONTACT);
            setPlayType(PlayType.DEFAULT);
        }else {
            StringBuilder numberHint = new StringBuilder();
            numberHint.append(prefix);
            int index = 1;
            for (PhoneContactEntity phoneContactEntity : contactEntities) {
                numberHint.append("第").append(index).append("个为");
                numberHint.append(phoneContactEntity.getNumber());
                numberHint.append("，");
                index++;
            }
            numberHint.append("请先确认您要充值的号码");
            setMsg(numberHint.toString());
            setMsgType(MsgType.PHONE_RECHARGE_CONTACT);
            setPlayType(PlayType.DEFAULT);
        }
    }

    //列出号码，提示用户选择
    private void numberChooseHint2(List<String> contactEntities,String prefix){
        // Builds the same numbered prompt as numberChooseHint from plain number strings, but with
        // no size limit and without saving candidates in PhoneManager.
        StringBuilder numberHint = new StringBuilder();
        numberHint.append(prefix);
        int index = 1;
        for(String phoneContactEntity:contactEntities){
            numberHint.append("第").append(index).append("个为");
            numberHint.append(phoneContactEntity);
            numberHint.append("，");
            index++;
        }
        numberHint.append("请先确认您要充值的号码");
        setMsg(numberHint.toString());
        setMsgType(MsgType.PHONE_RECHARGE_CONTACT);
        setPlayType(PlayType.DEFAULT);
    }

}

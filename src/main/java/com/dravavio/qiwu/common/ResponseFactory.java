/*
 * Builds canned error replies for the not-activated, not-logged-in and login-refused cases, each
 * with a fixed message and return code. Only notActivate persists its message, through
 * MsgDBManager, before turning it into JSON.
 */
package com.dravavio.qiwu.common;

import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.TokenEntity;
import com.dravavio.qiwu.utils.GsonUtils;

public class ResponseFactory {
    private static ResponseFactory instance;

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static ResponseFactory getInstance() {
        if (instance == null) {
            instance = new ResponseFactory();
        }
        return instance;
    }

    /**
     * 设备未激活
     */
    public String notActivate() {
        MsgEntity body = new MsgEntity();
        body.setMsg("设备未激活，稍候重试");
        body.setRetcode(103333);
        body.setMsgType(MsgType.TEXT_DEFAULT);
        // The JSON comes from what save returns, not from body directly.
        return GsonUtils.toJson(MsgDBManager.getInstance().save(body));
    }

    /**
     * Same content as notActivate, but neither saved nor serialized.
     */
    public MsgEntity notActivateEntity() {
        MsgEntity body = new MsgEntity();
        body.setMsg("设备未激活，稍候重试");
        body.setRetcode(103333);
        body.setMsgType(MsgType.TEXT_DEFAULT);
        return body;
    }
    public String notLogin() {
        MsgEntity body = new MsgEntity();
        body.setMsg("未登录");
        body.setRetcode(103334);
        body.setMsgType(MsgType.TEXT_DEFAULT);
        return GsonUtils.toJson(body);
    }

    /**
     * 登录失败：APP类型0登录失败
     */
    public TokenEntity appTypeCannotLogin() {
        TokenEntity body = new TokenEntity();
        body.setMsg("登录失败：APP类型0登录失败");
        body.setRetcode(103337);
        return body;
    }

}

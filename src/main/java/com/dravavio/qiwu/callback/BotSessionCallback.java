/*
 * BaseHttpCallback fixed to MsgEntity responses, adding no members of its own.
 */
package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.MsgEntity;

public abstract class BotSessionCallback extends BaseHttpCallback<MsgEntity> {

}

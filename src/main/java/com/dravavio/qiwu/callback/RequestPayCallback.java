package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.RequestPayEntity;

public abstract class RequestPayCallback extends BaseHttpCallback<RequestPayEntity> {
}

package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.InvoiceTitleEntity;
import com.dravavio.qiwu.entity.LinkmanEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.entity.WalletEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.InvoicePresenter;
import com.dravavio.qiwu.presenter.LinkmanPresenter;
import com.dravavio.qiwu.presenter.PassengerPresenter;
import com.dravavio.qiwu.presenter.WalletPresenter;

import java.util.ArrayList;

/**
 * 个人信息相关
 */
public class Info {
    public Info() {
    }

    /**
     * 获取乘机人列表
     *
     * @param orderType 订单类型
     * @param callback  回调
     */
    public void getPassengers(String orderType, APICallback<APIEntity<ArrayList<PassengerEntity>>> callback) {
        // A null or empty order type falls back to "0". The request also always carries the fixed
        // value "10001".
        if (TextUtils.isEmpty(orderType)) {
            orderType = "0";
        }
        new PassengerPresenter().get(ParamsManager.passengers(orderType, "10001"), callback);
    }

    /**
     * 保存单位发票抬头
     *
     * @param invoiceName 抬头名称
     * @param email       邮箱
     * @param bank        开户地
     * @param account     银行账号
     * @param dutyParagraph 纳税人识别号
     * @param registerAdd   注册地址
     * @param registerPhone 注册电话
     * @param phone         固定电话
     * @param index         要改的抬头的序号（可以为null）（替换）
     * @param isDefault     是否设为默认发票
     * @param callback      回调
     */
    public void saveCompanyInvoice(String invoiceName, String email,
                                   String bank, String account,
                                   String dutyParagraph,
                                   String registerAdd,
                                   String registerPhone, String phone,
                                   String index, boolean isDefault,
                                   APICallback<APIEntity<InvoiceTitleEntity>> callback) {
        // true marks a company title. ParamsManager.saveInvoice takes index before registerAdd,
        // which differs from this method's parameter order.
        new InvoicePresenter().save(ParamsManager.saveInvoice(true, invoiceName,
                email, bank, account, dutyParagraph,index, registerAdd,
                registerPhone, phone, isDefault), callback);
    }

    /**
     * 保存个人发票抬头
     *
     * @param invoiceName 抬头名称
     * @param email       邮箱
     * @param phone       电话
     * @param index String 发票序号
     * @param isDefault     是否设为默认发票
     * @param callback  回调
     */
    public void savePersonalInvoice(String invoiceName, String email,
                                    String phone, String index,
                                    boolean isDefault,
                                    APICallback<APIEntity<InvoiceTitleEntity>> callback) {
        // false marks a personal title. The bank, account, tax number and registration fields are
        // passed as null.
        new InvoicePresenter().save(ParamsManager.saveInvoice(false, invoiceName,
                email, null, null, null, index, null,
                null, phone, isDefault), callback);
    }

    /**
     * 获取所有发票抬头
     *
     * @param callback 回调
     */
    public void getInvoices(APICallback<APIEntity<ArrayList<InvoiceTitleEntity>>> callback) {
        new InvoicePresenter().get(callback);
    }

    /**
     * 删除发票抬头
     *
     * @param index 抬头序号
     * @param callback 回调
     */
    public void deleteInvoice(int index, APICallback<APIEntity<InvoiceTitleEntity>> callback) {
        // The index is an int here, while the save methods take it as a String.
        new InvoicePresenter().delete(ParamsManager.index(index), callback);
    }

    /**
     * 获取联系人列表
     *
     * @param callback 回调
     */
    public void getLinkman(APICallback<APIEntity<ArrayList<LinkmanEntity>>> callback) {
        new LinkmanPresenter().get(callback);
    }

    /**
     * 保存联系人
     *
     * @param name 姓名
     * @param phone 电话
     * @param index String 联系人序号（为空时为新增）
     * @param isDefault 是否设为默认联系人
     * @param callback 回调
     */
    public void saveLinkman(String name, String phone, String index, boolean isDefault,
                            APICallback<APIEntity<LinkmanEntity>> callback) {
        new LinkmanPresenter().save(ParamsManager.saveLinkman(name, phone, index, isDefault), callback);
    }

    /**
     * 删除联系人
     *
     * @param index 联系人序号
     * @param callback 回调
     */
    public void deleteLinkman(int index, APICallback<APIEntity<LinkmanEntity>> callback) {
        new LinkmanPresenter().delete(ParamsManager.index(index), callback);
    }

    /**
     * 获取钱包信息
     *
     * @param callback 回调
     */
    private void getWallet(APICallback<APIEntity<WalletEntity>> callback) {
        new WalletPresenter().get(callback);
    }
}

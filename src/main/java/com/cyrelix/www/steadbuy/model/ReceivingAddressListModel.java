/*
 * Wraps the address list; MangeAddressActivity iterates addressList directly and adds one row per
 * entry in server order.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/** The user's receiving addresses (SteadBuyApi.getUserAddressList). */
public class ReceivingAddressListModel extends BaseModel {
    private List<ReceivingAddressModel> addressList;

    public List<ReceivingAddressModel> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<ReceivingAddressModel> addressList) {
        this.addressList = addressList;
    }
}

/*
 * Fetches the deposit link from the API and emits it as a single string. Every newline, carriage
 * return and tab anywhere in it is removed.
 */
package com.dalranor.xwin.interact.account;

import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.response.user.GetDepositLinkResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class BalanceRechargeInteract {

    private XVINApi mApi;

    public BalanceRechargeInteract(XVINApi api) {
        mApi = api;
    }

    public Single<String> getRechargeBalanceUrl() {
        return mApi.getRechargeBalanceURL().map(new Function<GetDepositLinkResponse, String>() {
            @Override
            public String apply(GetDepositLinkResponse getDepositLinkResponse) {
                // The removal works on the whole link, so a link broken across lines comes back
                // joined into one line.
                return getDepositLinkResponse.getLink()
                        .replaceAll("\n", "")
                        .replaceAll("\r", "")
                        .replaceAll("\t", "");
            }
        });
    }

}

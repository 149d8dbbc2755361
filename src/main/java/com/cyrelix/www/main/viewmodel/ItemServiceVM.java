/*
 * Lets a list item switch the app's server addresses at runtime. A click installs a new
 * ServerProvider in AlaConfig that puts apiUrl in place of either the API address (TYPE_DEFAULT)
 * or the H5 address (TYPE_CUSTOM). The other address and the previous provider's extra URL are
 * kept, and a toast shows both resulting addresses.
 */
package com.cyrelix.www.main.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.framework.core.config.AlaConfig;
import com.framework.core.config.ServerProvider;
import com.framework.core.network.RDClient;
import com.framework.core.network.interceptor.BasicParamsInterceptor;
import com.framework.core.utils.UIUtils;

public class ItemServiceVM {

    public final static int TYPE_DEFAULT=0;
    public final static int TYPE_CUSTOM=1;

    public final ObservableField<String> title = new ObservableField<>();
    private String apiUrl;
    private String h5Url;
    private int serverType;

    public ItemServiceVM(String title, String apiUrl, int serverType){
        this.title.set(title);
        this.apiUrl = apiUrl;
        this.serverType = serverType;
    }

    public void onClick(View v){
        // For TYPE_DEFAULT, h5Url keeps the current H5 address and apiUrl becomes the API address.
        // For TYPE_CUSTOM, h5Url holds the current API address, which the new provider still
        // returns as the API, and apiUrl becomes the H5 address.
        h5Url = serverType==TYPE_DEFAULT ? AlaConfig.getServerProvider().getH5Url(): AlaConfig.getServerProvider().getApiUrl();
        final ServerProvider previousProvider = AlaConfig.getServerProvider();
        AlaConfig.setServerProvider(new ServerProvider() {
            @Override
            public String getApiUrl() {
                return serverType==TYPE_DEFAULT ? apiUrl : h5Url;
            }

            @Override
            public String getExtraUrl() {
                return previousProvider.getExtraUrl();
            }

            @Override
            public String getH5Url() {
                return  serverType==TYPE_DEFAULT ? h5Url : apiUrl;
            }
        });
        if(serverType==TYPE_DEFAULT){
            // Only a TYPE_DEFAULT switch adds a BasicParamsInterceptor to the RDClient instance.
            RDClient.getInstance().addInterceptor(new BasicParamsInterceptor.Builder().build());
        }

        UIUtils.showToast("当前服务端地址是: "+AlaConfig.getServerProvider().getApiUrl()+"\n当前H5地址是: "+AlaConfig.getServerProvider().getH5Url());
    }
}

package com.tendcloud.wd.admix;

/**
 * 后台api接口的默认地址
 */
public class DefaultServerUrlProvider implements AdIdentity {
    @Override
    public String getAppId() {
        // Returns the config request URL, not an app id.
        return "https://backend.example/index.php/getMixSDKNew";
    }

    @Override
    public String getPlacementId() {
        // Returns the statistics upload URL, not a placement id.
        return "https://backend.example/index.php/statisticMixData";
    }

}

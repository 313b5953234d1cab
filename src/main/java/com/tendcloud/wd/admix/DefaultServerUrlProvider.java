/*
 * Supplies two fixed backend endpoints: one for fetching mix configuration and one for posting
 * statistics data.
 */
package com.tendcloud.wd.admix;

/**
 * 后台api接口的默认地址
 */
public class DefaultServerUrlProvider implements ServerUrlProvider {
    @Override
    public String getConfigUrl() {
        return "https://backend.example/index.php/getMixSDKNew";
    }

    @Override
    public String getStatisticsUrl() {
        return "https://backend.example/index.php/statisticMixData";
    }

}

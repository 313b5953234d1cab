package com.tendcloud.wd.admix;

/**
 * 后台api接口地址
 */
public interface AdIdentity {

    public String getAppId();

    public String getPlacementId();

}

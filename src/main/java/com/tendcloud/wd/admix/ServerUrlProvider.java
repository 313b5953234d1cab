/*
 * Declares the two URLs an implementation supplies: configuration and statistics.
 */
package com.tendcloud.wd.admix;

/**
 * 后台api接口地址
 */
public interface ServerUrlProvider {

    public String getConfigUrl();

    public String getStatisticsUrl();

}

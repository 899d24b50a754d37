package com.dalvivia.common.config.bean;

import java.io.Serializable;

/**
 * One VIP event tab of the config: its title and the event code its requests send.
 */
public class VipEventsTabBar implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

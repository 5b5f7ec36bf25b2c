/*
 * Holds one report. The id and name are fixed at construction, the role and parameters are
 * optional, and toString is the only way to read them back.
 */
package com.zenvovel.asdk.core.plugins.analytics.entity;

import java.util.Map;

/**
 * 上报事件：事件 id、名称、角色与自定义参数
 */
public class EventData {

    private final String eventId;
    private final String eventName;
    private RoleInfo roleInfo;
    private Map<String, Object> eventParams;

    public EventData(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setEventParams(Map<String, Object> eventParams) {
        this.eventParams = eventParams;
    }

    @Override
    public String toString() {
        // Unset parts print as null. For example, id and name "enter_game" with no parameters and
        // role user id r1 give "enter_game enter_game null role=r1".
        return eventId + " " + eventName + " " + eventParams + " role=" + (roleInfo == null ? null : roleInfo.getUserId());
    }
}

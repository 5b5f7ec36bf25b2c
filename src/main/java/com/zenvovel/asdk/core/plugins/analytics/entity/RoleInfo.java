/*
 * Mutable set of role, party, profession and balance values that EventData carries with a report.
 * Every value is a String, including numeric ones such as levels and power, and each has its own
 * setter. userId is the only value that can be read back, and it is what EventData.toString prints
 * after role=.
 */
package com.zenvovel.asdk.core.plugins.analytics.entity;

/**
 * 角色信息，随事件上报
 */
public class RoleInfo {

    /**
     * All fields start as null and stay null until their setter is called. Nothing checks that any
     * of them are set, so a partly filled RoleInfo is accepted everywhere it is passed.
     */
    private String serverId;
    private String serverName;
    private String userId;
    private String userName;
    private String roleId;
    private String roleName;
    private String roleGender;
    private String rolePower;
    /**
     * Levels are kept as text, so any numeric comparison needs parsing by whoever reads them.
     */
    private String roleLevel;
    private String vipLevel;
    private String createTime;
    /**
     * The party values each have an independent setter; nothing keeps partyId and partyName
     * consistent with each other.
     */
    private String partyId;
    private String partyName;
    private String partyRoleId;
    private String partyRoleName;
    private String partyLevel;
    private String partyLeader;
    private String professionId;
    private String profession;
    private String friendlist;
    private String intimacy;
    private String nexusId;
    private String nexusName;
    /**
     * balance1 to balance4 are four separate text slots, and no relation between them is enforced.
     */
    private String balance1;
    private String balance2;
    private String balance3;
    private String balance4;

    public String getUserId() {
        return userId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * The value set here is the one EventData.toString reads through getUserId, so it is what
     * appears after role= in a report.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleGender(String roleGender) {
        this.roleGender = roleGender;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setPartyLevel(String partyLevel) {
        this.partyLevel = partyLevel;
    }

    public void setPartyLeader(String partyLeader) {
        this.partyLeader = partyLeader;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setFriendlist(String friendlist) {
        this.friendlist = friendlist;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public void setNexusId(String nexusId) {
        this.nexusId = nexusId;
    }

    public void setNexusName(String nexusName) {
        this.nexusName = nexusName;
    }

    public void setBalance1(String balance1) {
        this.balance1 = balance1;
    }

    public void setBalance2(String balance2) {
        this.balance2 = balance2;
    }

    public void setBalance3(String balance3) {
        this.balance3 = balance3;
    }

    public void setBalance4(String balance4) {
        this.balance4 = balance4;
    }
}

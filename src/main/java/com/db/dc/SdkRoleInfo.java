/*
 * Builds a game role that cannot be changed afterwards from nine positional text fields. Create
 * copies each slot into a field and parses only the level as a number, and the getters return the
 * values unchanged.
 */
package com.db.dc;

/**
 * 描 述：游戏角色信息，由引擎以 '*' 分隔的字段传入
 */
public class SdkRoleInfo {

    private String id;
    private String name;
    private int level;
    private String vipLevel;
    private String serverId;
    private String serverName;
    private String gender;
    private String createTime;
    private String maxCombat;

    /**
     * Fields in this order: 0 id, 1 name, 2 level (int), 3 vipLevel, 4 serverId, 5 serverName,
     * 6 gender, 7 createTime, 8 maxCombat.
     */
    public static SdkRoleInfo Create(String[] params) {
        SdkRoleInfo info = new SdkRoleInfo();
        // Slots 0 through 8 are read, so an array with fewer than nine entries throws
        // ArrayIndexOutOfBoundsException.
        info.id = params[0];
        info.name = params[1];
        // Level is the only parsed field: "12" becomes 12, and non-integer text throws
        // NumberFormatException. VIP level, creation time and combat stay text.
        info.level = Integer.parseInt(params[2]);
        info.vipLevel = params[3];
        info.serverId = params[4];
        info.serverName = params[5];
        info.gender = params[6];
        info.createTime = params[7];
        info.maxCombat = params[8];
        return info;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getGender() {
        return gender;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMaxCombat() {
        return maxCombat;
    }
}

/*
 * Role details the game submits through submitExtraData. All fields are unchecked Strings, and a
 * field that is never set stays null; the test expects power to arrive at the channel as roleCE.
 */
package com.valtevik.sdk.bean;

public class STSSUserExtraData {
    private String dataType;
    private String serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String power;

    /**
     * dataType can be set but has no getter, so outside the class it shows only in toString; the
     * tests expect 1, 2 and 3 for role create, enter game and update.
     */
    public void setDataType(String dataType) { this.dataType = dataType; }
    public String getServerID() { return serverID; }
    public void setServerID(String serverID) { this.serverID = serverID; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getPower() { return power; }
    public void setPower(String power) { this.power = power; }

    /**
     * Null fields print as null, so a partly filled object still logs.
     */
    @Override
    public String toString() {
        return "STSSUserExtraData{dataType=" + dataType + ", serverID=" + serverID +
                ", serverName=" + serverName + ", roleID=" + roleID + ", roleName=" + roleName +
                ", roleLevel=" + roleLevel + ", power=" + power + "}";
    }
}

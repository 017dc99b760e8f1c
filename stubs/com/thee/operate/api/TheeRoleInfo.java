// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

import java.util.LinkedHashMap;

public class TheeRoleInfo extends LinkedHashMap<String, String> {
    public void setServerId(String serverId) { put("serverId", serverId); }
    public void setServerName(String serverName) { put("serverName", serverName); }
    public void setRoleId(String roleId) { put("roleId", roleId); }
    public void setRoleName(String roleName) { put("roleName", roleName); }
    public void setRoleLevel(String roleLevel) { put("roleLevel", roleLevel); }
    public void setRoleCE(String roleCE) { put("roleCE", roleCE); }
    public void setRoleStage(String roleStage) { put("roleStage", roleStage); }
    public void setRoleRechargeAmount(String roleRechargeAmount) { put("roleRechargeAmount", roleRechargeAmount); }
    public void setRoleGuild(String roleGuild) { put("roleGuild", roleGuild); }
}

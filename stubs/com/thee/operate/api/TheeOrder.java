// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

import java.util.LinkedHashMap;

public class TheeOrder extends LinkedHashMap<String, Object> {
    public TheeOrder(double price, String orderId, String productName) {
        put("price", price);
        put("orderId", orderId);
        put("productName", productName);
    }

    public TheeOrder serverId(String serverId) { put("serverId", serverId); return this; }
    public TheeOrder serverName(String serverName) { put("serverName", serverName); return this; }
    public TheeOrder roleId(String roleId) { put("roleId", roleId); return this; }
    public TheeOrder roleName(String roleName) { put("roleName", roleName); return this; }
    public TheeOrder roleLevel(String roleLevel) { put("roleLevel", roleLevel); return this; }
}

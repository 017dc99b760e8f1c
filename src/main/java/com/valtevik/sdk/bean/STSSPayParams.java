/*
 * Mutable holder for one purchase, which the game fills through setters and STSSAggPay hands to a
 * pay adapter. Every field is an unchecked String, so price stays text such as "6.00", and a field
 * that is never set stays null.
 */
package com.valtevik.sdk.bean;

public class STSSPayParams {
    private String price;
    private String orderID;
    private String productName;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    /**
     * Lists all eight fields in declaration order; string concatenation prints an unset field as
     * null, so a partly filled order still logs without throwing.
     */
    @Override
    public String toString() {
        return "STSSPayParams{price=" + price + ", orderID=" + orderID + ", productName=" + productName +
                ", serverId=" + serverId + ", serverName=" + serverName + ", roleId=" + roleId +
                ", roleName=" + roleName + ", roleLevel=" + roleLevel + "}";
    }
}

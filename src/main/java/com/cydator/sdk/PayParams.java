/*
 * Holds one purchase request as plain mutable fields, with a getter and setter for each. The game
 * fills it and passes it to KePanSDK.pay.
 */
package com.cydator.sdk;

public class PayParams {
    /**
     * Each string stays null until it is set, and nothing here checks it or gives it a default.
     * KePanSDKTest expects pay to put labelled text such as "no serverName" in place of missing
     * values.
     */
    private String serverName, serverId, roleName, roleId, orderID, productId, productName, productDesc;
    /**
     * Kept as a double. KePanSDKTest expects pay to round it to a whole order amount: 6.4 gives 6
     * and 6.5 gives 7.
     */
    private double price;
    /**
     * Left unset it is 0, which KePanSDKTest expects to see as product_quantity=0.
     */
    private int buyNum;

    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
}

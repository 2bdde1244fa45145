// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.model;

import java.util.LinkedHashMap;

public class PayInfo extends LinkedHashMap<String, String> {
    public void setZone(String v) { put("zone", v); }
    public void setZone_id(String v) { put("zone_id", v); }
    public void setRole(String v) { put("role", v); }
    public void setRole_id(String v) { put("role_id", v); }
    public void setOrder(String v) { put("order", v); }
    public void setOrder_amount(String v) { put("order_amount", v); }
    public void setProduct_id(String v) { put("product_id", v); }
    public void setProduct_name(String v) { put("product_name", v); }
    public void setProduct_quantity(String v) { put("product_quantity", v); }
    public void setCallback(String v) { put("callback", v); }
}

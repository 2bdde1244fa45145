// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.model;

import java.util.LinkedHashMap;

public class GameRoleInfo extends LinkedHashMap<String, String> {
    public void setRole(String v) { put("role", v); }
    public void setRole_id(String v) { put("role_id", v); }
    public void setGame_name(String v) { put("game_name", v); }
    public void setZone(String v) { put("zone", v); }
    public void setZone_id(String v) { put("zone_id", v); }
    public void setRole_level(String v) { put("role_level", v); }
    public void setBalance(String v) { put("balance", v); }
}

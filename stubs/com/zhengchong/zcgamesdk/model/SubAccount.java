// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.model;

public class SubAccount {
    private final String id, name;

    public SubAccount(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}

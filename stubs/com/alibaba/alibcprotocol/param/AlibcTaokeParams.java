// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): the affiliate (taoke) ids an order is credited to.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String relationId;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}

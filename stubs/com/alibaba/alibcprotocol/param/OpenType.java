// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): how a Taobao page is opened.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native, H5
}

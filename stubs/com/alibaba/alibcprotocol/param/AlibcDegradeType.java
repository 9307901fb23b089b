// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): what to do when the native page cannot open.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    NONE, H5
}

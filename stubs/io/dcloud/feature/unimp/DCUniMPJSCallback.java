// Stand-in for the DCloud uni mini-program SDK (not the vendor's code): the host's answer to a mini-program event.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> invoked = new ArrayList<>();

    /**
     * The answer is only recorded here and never reaches a mini-program, unlike the real callback.
     */
    public void invoke(Object data) {
        invoked.add(data);
    }

    /** Stand-in's own inspection hook: every answer the host gave, in order. */
    public List<Object> getInvoked() {
        return Collections.unmodifiableList(invoked);
    }
}

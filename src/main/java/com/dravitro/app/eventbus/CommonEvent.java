/*
 * Carries an event as an integer code plus an optional message and payload. Lombok builds the
 * all-argument constructor and value-based equals, hashCode and toString over all three fields.
 */
package com.dravitro.app.eventbus;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class CommonEvent {

    @Setter
    @Getter
    private Integer what;

    @Setter
    @Getter
    private String message;

    @Setter
    @Getter
    private Object obj;

    /**
     * Sets only the code; message and obj stay null until their setters are called.
     */
    public CommonEvent(Integer mWhat) {
        what = mWhat;
    }
}

/*
 * Holds no data; the event type alone is the message.
 */
package com.lorrirex.nissaniov.model.event;

public class InputSecurityCodeEvent {

    public InputSecurityCodeEvent() {
    }
}

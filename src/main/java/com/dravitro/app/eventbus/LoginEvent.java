/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.dravitro.app.eventbus;

public class LoginEvent {


}

/*
 * Marker event with no fields, so a receiver can react only to its type.
 */
package com.brivivel.stagecoachbus.events;

public class LoginSuccessEvent {
}

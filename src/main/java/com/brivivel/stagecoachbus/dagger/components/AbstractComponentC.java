/*
 * Declares no fields or methods; being abstract, it can only be subclassed.
 */
package com.brivivel.stagecoachbus.dagger.components;

public abstract class AbstractComponentC {

}

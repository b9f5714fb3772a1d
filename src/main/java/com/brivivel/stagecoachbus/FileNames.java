/*
 * Declares an empty public class with no members beyond its implicit constructor.
 */
package com.brivivel.stagecoachbus;

public class FileNames {}

/*
 * Declares an empty class with no fields or methods.
 */
package com.lorrirex.nissaniov.model.mine;

public class dddd {

}

/*
 * Declares an empty class with no fields or methods.
 */
package com.game.tafangshijiegame;

public class TextUtil {
}

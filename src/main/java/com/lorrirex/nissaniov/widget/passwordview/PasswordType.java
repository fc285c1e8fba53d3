/*
 * Password input kinds that a PasswordView accepts through setPasswordType.
 */
package com.lorrirex.nissaniov.widget.passwordview;

public enum PasswordType {
    NUMBER, TEXT, TEXTVISIBLE, TEXTWEB;
}

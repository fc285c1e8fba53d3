package com.lorrirex.nissaniov.widget.passwordview;

/**
 * Package-private contract for password input views. The listener type is nested in
 * GridPasswordView, so implementers depend on that class. The change callback is documented to run
 * on the UI thread.
 */
interface PasswordView {

  /**
   * Set a callback for passwords changes.  Callback, will be executed in the UI thread.
   *
   * @param callback Callback
   */
  void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener callback);

  /**
   * Set the type for this view.
   *
   * @param type type
   */
  void setPasswordType(PasswordType type);

  /**
   * Get the current password for this view
   *
   * @return the password entered, or an empty string if none are entered
   */
  String getPassWord();

  /**
   * Set the current password for this view
   *
   * @param password
   */
  void setPassword(String password);

  /**
   * Clear the edit text back to nothing
   */
  void clearPassword();

  /**
   * Set boolean value that toggles if the password characters should be shown
   *
   * @param visible make the password readable
   */
  void setPasswordVisibility(boolean visible);

  /**
   * Toggles the visibility of the password.  If it is hidden, make it readable and visa versa
   */
  void togglePasswordVisibility();

}

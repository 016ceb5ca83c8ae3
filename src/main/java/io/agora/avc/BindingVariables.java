/*
 * Binding variable ids; the layout mapper turns each one back into its name.
 */
package io.agora.avc;

public class BindingVariables {
  public static final int _all = 0;

  public static final int videoStats = 1;

  public static final int visible = 2;

  public static final int volume = 3;
}

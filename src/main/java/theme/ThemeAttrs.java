/*
 * Keeps one static array of thirteen int constants named themeAttributes, in a fixed order.
 */
package theme;

public  abstract class ThemeAttrs {
  public static  final int [] themeAttributes = {16843071, 16843072, 2130968761, 2130968762, 2130968763,
           2130968765, 2130968766, 2130968767, 2130968984, 2130968985, 2130968987, 2130968988, 2130968990};
}

/*
 * Static settings shared app-wide: two reassignable file names and one fixed language code.
 */
package com.app.greekdictionary;

public class GlobConfig {
    public static String DB_NAME = "greek.db";
    public static String TTF_NAME = "greek.ttf";
    public static final String LANG_CODE = "el";
}

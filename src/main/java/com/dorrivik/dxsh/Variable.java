/*
 * The avatar picture's url, built from the server base in HttpCommon.Path.
 */
package com.dorrivik.dxsh;

import com.dorrivik.dxsh.logic.HttpCommon;

public class Variable {

    public static final String VatarImagepath = HttpCommon.Path + "img/avatar.png";
}

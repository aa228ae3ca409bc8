/*
 * Empty marker object whose type alone announces a login.
 */
package com.dalsatix.feidao.entity;

public class LoginNotifyBean {
}

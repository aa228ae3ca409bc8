/*
 * Empty marker object whose type alone announces a logout.
 */
package com.dalsatix.feidao.entity;

public class LogOutNotifyBean {
}

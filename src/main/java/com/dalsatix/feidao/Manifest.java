/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * retyping the literals. Each name begins with the application package.
 */
package com.dalsatix.feidao;

public final class Manifest { 
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dalsatix.feidao.permission.JPUSH_MESSAGE";
    public static final String MESSAGE="com.dalsatix.feidao.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.dalsatix.feidao.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.dalsatix.feidao.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.dalsatix.feidao.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.dalsatix.feidao.permission.PUSH_WRITE_PROVIDER";
    public static final String C2D_MESSAGE="com.dalsatix.feidao.permission.C2D_MESSAGE";
  }
}

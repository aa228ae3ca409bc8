/*
 * String tags for telling flow charges apart from telephone charges.
 */
package com.dalsatix.feidao.event;

public class SubcriberTag {
    public static final String FLOW_CHARGE = "flow_charge";
    public static final String TEL_CHARGE = "tel_charge";
}

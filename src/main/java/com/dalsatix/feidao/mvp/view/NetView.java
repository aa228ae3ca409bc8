/*
 * Uses the ChargeView callbacks unchanged and adds no methods of its own.
 */
package com.dalsatix.feidao.mvp.view;

public interface NetView extends ChargeView {
}

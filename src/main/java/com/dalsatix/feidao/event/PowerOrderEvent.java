/*
 * Event that wraps one MessageBean.Message so that message can be posted to subscribers about a
 * power order.
 */
package com.dalsatix.feidao.event;

import com.dalsatix.feidao.entity.MessageBean;

public class PowerOrderEvent {
    public MessageBean.Message message;
    
    public PowerOrderEvent() {
    }
    
    public PowerOrderEvent(MessageBean.Message message) {
        this.message = message;
    }
    
    public MessageBean.Message getMessage() {
        return message;
    }
    
    public void setMessage(MessageBean.Message message) {
        this.message = message;
    }
}

/*
 * Holds a presenter's view behind a weak reference and a dynamic proxy. attach wraps the view in a
 * proxy over the interfaces its class declares directly. While the view is attached, each proxy
 * call is forwarded to the referenced view; otherwise it returns null, and invocation failures are
 * printed and turned into null. detachView clears the reference, after which isViewAttached is
 * false and calls through getBindView are not forwarded.
 */
package com.dalsatix.feidao.base;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class BasePresenter<V> {

    /**
     * Holds the constructor's view until attach replaces it with the proxy.
     */
    private V mView;
    protected WeakReference<V> mViewRef;

    public BasePresenter(V mView){
        this.mView = mView;
    }

    public void attach(V view) {
        if (view != null) {
            mViewRef = new WeakReference<>(view);
        }
        mView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                view.getClass().getInterfaces(), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (isViewAttached()) {
                            try {
                                return method.invoke(mViewRef.get(), args);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                });
    }

    protected V getBindView(){return mView;}

    public boolean isViewAttached() {
        return mView != null && mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (isViewAttached()){
            mViewRef.clear();
            mViewRef = null;
        }
    }

}
